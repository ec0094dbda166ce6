// Stand-in for Minecraft's ModelPart (class_630): a posed part with named children (rendering draws nothing).
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean method_41919(String name) {
        return children.containsKey(name);
    }

    public void method_33425(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    public void method_2818(class_630 other) {
        field_3654 = other.field_3654;
        field_3675 = other.field_3675;
        field_3674 = other.field_3674;
        method_33425(other.field_3657, other.field_3656, other.field_3655);
    }

    /**
     * Draws nothing, unlike Minecraft, which renders the part's cubes and then its children when
     * visible.
     */
    public void method_22699(class_4587 pose, class_4588 buffer, int light, int overlay, float r, float g, float b, float a) {
    }

    public void method_22698(class_4587 pose, class_4588 buffer, int light, int overlay) {
    }
}
