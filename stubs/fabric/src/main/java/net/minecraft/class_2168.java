// Stand-in for Minecraft's CommandSourceStack (class_2168): who runs a command, where, with which permission; feedback goes to its output.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.server.MinecraftServer;

import java.util.function.Supplier;

public class class_2168 implements class_2172 {
    private static final SimpleCommandExceptionType NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    private final class_2165 source;
    private final class_243 position;
    private final class_3218 level;
    private final int permission;
    private final String textName;
    private final class_2561 displayName;
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(class_2165 source, class_243 position, class_3218 level, int permission, String textName, class_2561 displayName, MinecraftServer server, class_1297 entity) {
        this.source = source;
        this.position = position;
        this.level = level;
        this.permission = permission;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    public class_3222 method_44023() {
        return entity instanceof class_3222 p ? p : null;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 p) {
            return p;
        }
        throw NOT_PLAYER.create();
    }

    public class_1297 method_9228() {
        return entity;
    }

    public class_3218 method_9225() {
        return level;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_243 method_9222() {
        return position;
    }

    public String method_9214() {
        return textName;
    }

    public class_2561 method_9223() {
        return displayName;
    }

    @Override
    public boolean method_9259(int level) {
        return permission >= level;
    }

    public void method_9226(Supplier<class_2561> message, boolean broadcastToAdmins) {
        // The admin flag is ignored and the message always goes out; Minecraft first checks
        // whether the source accepts success messages and, if asked, tells operators too.
        source.method_43496(message.get());
    }

    public void method_9213(class_2561 message) {
        // Sent as given, where Minecraft colours failures red.
        source.method_43496(message);
    }

    public void method_45068(class_2561 message) {
        source.method_43496(message);
    }
}
