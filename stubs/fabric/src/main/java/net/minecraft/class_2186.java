// Stand-in for Minecraft's EntityArgument (class_2186): reads a player name or selector.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2186 implements ArgumentType<class_2300> {
    private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));

    public static class_2186 method_9305() {
        return new class_2186();
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2300.class).method_9811(context.getSource());
    }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            if (reader.canRead() && "sprae".indexOf(reader.peek()) >= 0) {
                return new class_2300("@" + reader.read());
            }
        } else {
            String name = reader.readUnquotedString();
            if (!name.isEmpty() && name.length() <= 16) {
                return new class_2300(name);
            }
        }
        reader.setCursor(start);
        throw INVALID.createWithContext(reader);
    }
}
