// Stand-in for Minecraft's Model (class_3879).
package net.minecraft;

import java.util.function.Function;

/**
 * Lacks Model's renderType method, so callers apply field_21343 themselves.
 */
public abstract class class_3879 {
    protected final Function<class_2960, class_1921> field_21343;

    protected class_3879(Function<class_2960, class_1921> renderType) {
        this.field_21343 = renderType;
    }

    public abstract void method_2828(class_4587 pose, class_4588 buffer, int light, int overlay, float r, float g, float b, float a);
}
