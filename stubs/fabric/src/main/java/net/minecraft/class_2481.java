// Stand-in for Minecraft's ByteTag (class_2481); booleans are stored as 0/1.
package net.minecraft;

public class class_2481 extends class_2514 {
    private final byte value;

    private class_2481(byte value) {
        this.value = value;
    }

    /**
     * Each factory builds a new tag; Minecraft hands out cached ones.
     */
    public static class_2481 method_23233(byte value) {
        return new class_2481(value);
    }

    public static class_2481 method_23234(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }

    public Number method_10702() {
        return value;
    }

    public byte method_10711() {
        return 1;
    }

    public void write(java.io.DataOutput out) throws java.io.IOException {
        out.writeByte(value);
    }
}
