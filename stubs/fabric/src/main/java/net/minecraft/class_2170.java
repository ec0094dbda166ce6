// Stand-in for Minecraft's Commands (class_2170): the command dispatcher; mods add theirs through Fabric's registration callback.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment, class_7157 context) {
        // Only commands added through this callback exist; Minecraft's own commands are never
        // registered here.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, context, environment);
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    /** performPrefixedCommand: runs the line (leading "/" optional); errors go to the source as failures. Returns the command's result, 0 on error. */
    public int method_44252(class_2168 source, String command) {
        command = command.startsWith("/") ? command.substring(1) : command;
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            // The whole exception text becomes one message; Minecraft sends the input context as a
            // separate line.
            source.method_9213(class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command: " + e));
        }
        return 0;
    }

    public enum class_5364 {
        field_25419, field_25420, field_25421
    }
}
