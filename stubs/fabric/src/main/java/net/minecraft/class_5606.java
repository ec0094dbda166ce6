// Stand-in for Minecraft's CubeListBuilder (class_5606): takes a part's boxes (no geometry is kept).
package net.minecraft;

/**
 * Keeps nothing, unlike Minecraft, which stores each box for baking.
 */
public class class_5606 {
    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        return this;
    }

    public class_5606 method_32096() {
        return this;
    }

    public class_5606 method_32106(boolean mirror) {
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float w, float h, float d, class_5605 deformation) {
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float w, float h, float d) {
        return this;
    }
}
