// Stand-in for Minecraft's PartDefinition (class_5610): a named tree of parts with their poses; bake builds the ModelPart tree.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * method_32117 drops its cubes argument, so baked parts carry only children and pose, unlike
 * Minecraft's PartDefinition, which bakes each cube.
 */
public class class_5610 {
    private final class_5603 pose;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5603 pose) {
        this.pose = pose;
    }

    public class_5610 method_32117(String name, class_5606 cubes, class_5603 pose) {
        class_5610 child = new class_5610(pose);
        children.put(name, child);
        return child;
    }

    public class_5610 method_32116(String name) {
        return children.get(name);
    }

    public class_630 method_32112(int texWidth, int texHeight) {
        Map<String, class_630> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.method_32112(texWidth, texHeight)));
        class_630 part = new class_630(baked);
        part.method_33425(pose.field_27702, pose.field_27703, pose.field_27704);
        part.field_3654 = pose.field_27705;
        part.field_3675 = pose.field_27706;
        part.field_3674 = pose.field_27707;
        return part;
    }
}
