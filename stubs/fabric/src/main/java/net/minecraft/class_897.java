// Stand-in for Minecraft's EntityRenderer (class_897): takes render calls and draws nothing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.method_32166();
    }

    public abstract class_2960 method_3931(T entity);

    public void method_3936(T entity, float yaw, float partialTick, class_4587 pose, class_4597 buffers, int light) {
    }
}
