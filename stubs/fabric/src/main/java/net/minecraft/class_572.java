// Stand-in for Minecraft's HumanoidModel (class_572): head, body, arms and legs (drawing does nothing).
package net.minecraft;

import java.util.function.Function;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;

    public class_572(class_630 root) {
        this(root, class_1921::method_23578);
    }

    public class_572(class_630 root, Function<class_2960, class_1921> renderType) {
        super(renderType);
        field_3398 = root.method_32086("head");
        field_3394 = root.method_32086("hat");
        field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg");
        field_3397 = root.method_32086("left_leg");
    }

    /**
     * Ignores the deformation and adds parts without cubes; Minecraft gives each part boxes grown
     * by the deformation.
     */
    public static class_5609 method_32011(class_5605 deformation, float yOffset) {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        root.method_32117("head", class_5606.method_32108(), class_5603.method_32090(0, yOffset, 0));
        root.method_32117("hat", class_5606.method_32108(), class_5603.method_32090(0, yOffset, 0));
        root.method_32117("body", class_5606.method_32108(), class_5603.method_32090(0, yOffset, 0));
        root.method_32117("right_arm", class_5606.method_32108(), class_5603.method_32090(-5, 2 + yOffset, 0));
        root.method_32117("left_arm", class_5606.method_32108(), class_5603.method_32090(5, 2 + yOffset, 0));
        root.method_32117("right_leg", class_5606.method_32108(), class_5603.method_32090(-1.9F, 12 + yOffset, 0));
        root.method_32117("left_leg", class_5606.method_32108(), class_5603.method_32090(1.9F, 12 + yOffset, 0));
        return mesh;
    }

    /**
     * Empty here; Minecraft poses head, arms and legs.
     */
    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Draws nothing; Minecraft renders every part.
     */
    @Override
    public void method_2828(class_4587 pose, class_4588 buffer, int light, int overlay, float r, float g, float b, float a) {
    }
}
