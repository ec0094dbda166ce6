/*
 * Defines a humanoid model with four extra limb parts, each holding one cube. createBodyLayer
 * builds the mesh on top of class_572.method_32011 and adds parts named rightArm, leftArm, leftLeg
 * and rightLeg. The constructor looks those same names up on the root it is given, so a name
 * changed in one place must be changed in the other. The override of method_2828 has an empty
 * body, so calls to it draw nothing.
 */
package com.bravomex.sym_industries.fabric.client.models;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.threetag.palladium.client.model.ImprovedHumanoidModel;

public class ThrusterModel<T extends class_1309> extends ImprovedHumanoidModel<T> {

    /**
     * Key combining the location sym_industries:thruster1 with the name main.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("sym_industries", "thruster1"), "main");
    public final class_630 rightArm;
    public final class_630 leftArm;
    public final class_630 leftLeg;
    public final class_630 rightLeg;

    public ThrusterModel(class_630 root) {
        super(root);
        this.rightArm = root.method_32086("rightArm");
        this.leftArm = root.method_32086("leftArm");
        this.leftLeg = root.method_32086("leftLeg");
        this.rightLeg = root.method_32086("rightLeg");
    }

    public static class_5609 createBodyLayer() {
        // The base humanoid mesh is made with a zero class_5605 and a 0.0F second argument, and
        // the four limb parts are added to its root.
        class_5609 meshdefinition = class_572.method_32011(new class_5605(0.0f), 0.0F);
        class_5610 partdefinition = meshdefinition.method_32111();

        // Limb pivots sit at x = -6 and 6 with y = 12 for the arms, and at x = -2 and 2 with y =
        // 24 for the legs.
        class_5610 rightArm = partdefinition.method_32117("rightArm", class_5606.method_32108(), class_5603.method_32090(-6.0F, 12.0F, 0.0F));

        // Every limb gets the same child cube, differing only in the name cube_r1 to cube_r4. It
        // has corner (-8, -10.8, -8) and size 16x17x16, so before the -6.2 class_5605 it spans
        // -8..8 on x and z and -10.8..6.2 on y. It is turned by 3.1416, about π, on the first
        // rotation axis.
        rightArm.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new class_5605(-6.2F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        class_5610 leftArm = partdefinition.method_32117("leftArm", class_5606.method_32108(), class_5603.method_32090(6.0F, 12.0F, 0.0F));

        leftArm.method_32117("cube_r2", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new class_5605(-6.2F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        class_5610 leftLeg = partdefinition.method_32117("leftLeg", class_5606.method_32108(), class_5603.method_32090(2.0F, 24.0F, 0.0F));

        leftLeg.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new class_5605(-6.2F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        class_5610 rightLeg = partdefinition.method_32117("rightLeg", class_5606.method_32108(), class_5603.method_32090(-2.0F, 24.0F, 0.0F));

        rightLeg.method_32117("cube_r4", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new class_5605(-6.2F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        return meshdefinition;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {


    }
}
