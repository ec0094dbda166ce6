// Stand-in for Minecraft's PlayerModel (class_591).
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    private final boolean field_3483;

    public class_591(class_630 root, boolean slim) {
        super(root, class_1921::method_23689);
        this.field_3483 = slim;
    }

    /**
     * Ignores slim; Minecraft adds sleeves, slim arms.
     */
    public static class_5609 method_32028(class_5605 deformation, boolean slim) {
        return class_572.method_32011(deformation, 0);
    }
}
