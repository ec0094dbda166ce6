// Stand-in for Minecraft's MutableComponent (class_5250): a text with appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries no style, so equals ignores style and toString gives the plain string rather than
 * Minecraft's debug form.
 */
public class class_5250 implements class_2561 {
    private final String text;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text, String key) {
        this.text = text;
        this.key = key;
    }

    /** The translation key, or null for a literal text. */
    public String key() {
        return key;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(text, key);
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder b = new StringBuilder(text);
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 c && c.text.equals(text) && java.util.Objects.equals(c.key, key) && c.siblings.equals(siblings);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + siblings.hashCode();
    }

    @Override
    public String toString() {
        return getString();
    }
}
