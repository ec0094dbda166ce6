// Stand-in for Minecraft's StringTag (class_2519).
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) {
        this.value = value;
    }

    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    public byte method_10711() {
        return 8;
    }

    public class_2520 method_10707() {
        return this;
    }

    public String method_10714() {
        return value;
    }

    public void write(java.io.DataOutput out) throws java.io.IOException {
        out.writeUTF(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 s && s.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Quotes in double quotes and escapes nothing inside, unlike Minecraft, which escapes
        // quotes and backslashes in the text.
        return '"' + value + '"';
    }
}
