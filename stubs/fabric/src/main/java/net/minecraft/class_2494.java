// Stand-in for Minecraft's FloatTag (class_2494).
package net.minecraft;

public class class_2494 extends class_2514 {
    private final float value;

    private class_2494(float value) {
        this.value = value;
    }

    public static class_2494 method_23244(float value) {
        return new class_2494(value);
    }

    public Number method_10702() {
        return value;
    }

    public byte method_10711() {
        return 5;
    }

    public void write(java.io.DataOutput out) throws java.io.IOException {
        out.writeFloat(value);
    }
}
