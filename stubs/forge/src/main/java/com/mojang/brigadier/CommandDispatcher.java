// Stand-in for Brigadier's CommandDispatcher: registered literal commands, run by their words.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.put(command.getLiteral(), command);
    }

    /** Follows the input's words down the registered literals and runs the command found there. */
    public int execute(String input, S source) throws CommandSyntaxException {
        // Only literal words are matched here; Brigadier also parses arguments, follows redirects
        // and checks requirements.
        String[] words = input.trim().split("\\s+");
        Map<String, LiteralArgumentBuilder<S>> level = roots;
        LiteralArgumentBuilder<S> node = null;
        for (String word : words) {
            LiteralArgumentBuilder<S> next = level.get(word);
            if (next == null) {
                throw new CommandSyntaxException(node == null ? "Unknown or incomplete command: " + input
                        : "Incorrect argument for command: " + word);
            }
            node = next;
            level = next.getChildren();
        }
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
