// Stand-in for Minecraft's EntitySelector (class_2300): a player name or @s/@p/@r/@a/@e, resolved against the source.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Comparator;
import java.util.List;

public class class_2300 {
    private static final SimpleCommandExceptionType NO_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    private static final SimpleCommandExceptionType TOO_MANY = new SimpleCommandExceptionType(new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));
    private final String selector;

    public class_2300(String selector) {
        this.selector = selector;
    }

    public List<class_3222> method_9813(class_2168 source) {
        List<class_3222> all = source.method_9211().method_3760().method_14571();
        // Only these exact strings act as selectors; Minecraft parses bracketed arguments such as
        // @a[limit=1], which here fall to the name match and find nobody.
        return switch (selector) {
            case "@s" -> source.method_44023() == null ? List.of() : List.of(source.method_44023());
            case "@p" -> all.stream().min(Comparator.comparingDouble(p -> p.method_19538().method_1025(source.method_9222()))).stream().toList();
            case "@r" -> all.isEmpty() ? List.of() : List.of(all.get(source.method_9225().field_9229.method_43048(all.size())));
            case "@a", "@e" -> all;
            default -> all.stream().filter(p -> p.method_7334().getName().equalsIgnoreCase(selector)).toList();
        };
    }

    public class_3222 method_9811(class_2168 source) throws CommandSyntaxException {
        List<class_3222> players = method_9813(source);
        if (players.isEmpty()) {
            throw NO_PLAYER.create();
        }
        if (players.size() > 1) {
            throw TOO_MANY.create();
        }
        return players.get(0);
    }
}
