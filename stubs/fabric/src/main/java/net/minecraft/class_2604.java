// Stand-in for Minecraft's ClientboundAddEntityPacket (class_2604): tells clients an entity appeared.
package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
    private final int id;

    public class_2604(class_1297 entity) {
        this.id = entity.method_5628();
    }

    public int method_11167() {
        return id;
    }
}
