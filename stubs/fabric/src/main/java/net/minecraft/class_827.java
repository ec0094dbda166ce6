// Stand-in for Minecraft's BlockEntityRenderer (class_827).
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T blockEntity, float partialTick, class_4587 pose, class_4597 buffers, int light, int overlay);

    default int method_33893() {
        return 64;
    }

    default boolean method_33892(T blockEntity, class_243 camera) {
        return blockEntity.method_11016().method_46558().method_1022(camera) < method_33893();
    }
}
