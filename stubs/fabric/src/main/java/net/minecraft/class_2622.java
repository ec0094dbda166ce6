// Stand-in for Minecraft's ClientboundBlockEntityDataPacket (class_2622): a block entity's update tag for clients.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;
    private final class_2487 tag;

    private class_2622(class_2338 pos, class_2487 tag) {
        this.pos = pos;
        this.tag = tag;
    }

    /**
     * Keeps only position and tag, unlike Minecraft's packet, which also carries the block entity
     * type.
     */
    public static class_2622 method_38585(class_2586 blockEntity) {
        return new class_2622(blockEntity.method_11016(), blockEntity.method_16887());
    }

    public class_2338 method_11293() {
        return pos;
    }

    public class_2487 method_11290() {
        return tag;
    }
}
