// Stand-in for Minecraft's ArmorStand (class_1531).
package net.minecraft;

public class class_1531 extends class_1309 {
    private boolean marker;

    public class_1531(class_1299<? extends class_1531> type, class_1937 level) {
        super(type, level);
    }

    public class_1531(class_1937 level, double x, double y, double z) {
        this(class_1299.field_6131, level);
        method_5814(x, y, z);
    }

    /**
     * Nothing here sets it, so always false.
     */
    public boolean method_6912() {
        return marker;
    }
}
