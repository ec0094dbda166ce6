// Stand-in for Minecraft's LongTag (class_2503).
package net.minecraft;

public class class_2503 extends class_2514 {
    private final long value;

    private class_2503(long value) {
        this.value = value;
    }

    public static class_2503 method_23251(long value) {
        return new class_2503(value);
    }

    public Number method_10702() {
        return value;
    }

    public byte method_10711() {
        return 4;
    }

    public void write(java.io.DataOutput out) throws java.io.IOException {
        out.writeLong(value);
    }
}
