// Stand-in for Minecraft's DoubleTag (class_2489).
package net.minecraft;

public class class_2489 extends class_2514 {
    private final double value;

    private class_2489(double value) {
        this.value = value;
    }

    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }

    public Number method_10702() {
        return value;
    }

    public byte method_10711() {
        return 6;
    }

    public void write(java.io.DataOutput out) throws java.io.IOException {
        out.writeDouble(value);
    }
}
