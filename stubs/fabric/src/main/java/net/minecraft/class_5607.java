// Stand-in for Minecraft's LayerDefinition (class_5607): a mesh with its texture size.
package net.minecraft;

public class class_5607 {
    private final class_5609 mesh;
    private final int width;
    private final int height;

    private class_5607(class_5609 mesh, int width, int height) {
        this.mesh = mesh;
        this.width = width;
        this.height = height;
    }

    public static class_5607 method_32110(class_5609 mesh, int width, int height) {
        return new class_5607(mesh, width, height);
    }

    public class_630 method_32109() {
        return mesh.method_32111().method_32112(width, height);
    }
}
