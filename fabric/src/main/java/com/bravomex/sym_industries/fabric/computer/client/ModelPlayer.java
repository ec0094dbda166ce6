/*
 * Builds a six-part player-shaped mesh and draws it. createBodyLayer starts from the mesh returned
 * by class_572.method_32011 and adds six named parts. The constructor pulls those parts back out
 * of a root by the same names into final fields. render then draws all six in a fixed order,
 * sharing one pose stack, buffer, light and overlay.
 */
package com.bravomex.sym_industries.fabric.computer.client;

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

public class ModelPlayer {
    /**
     * Key for this mesh layer, combining namespace sym_industries, path staticplayermodel and
     * layer name main.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("sym_industries", "staticplayermodel"), "main");

    public final class_630 armorHead;
    public final class_630 armorBody;
    public final class_630 armorRightArm;
    public final class_630 armorLeftArm;
    public final class_630 armorRightLeg;
    public final class_630 armorLeftLeg;

    /**
     * Each lookup string here must equal a name used in createBodyLayer, because parts are found
     * only by these six exact keys; renaming one side alone breaks the match.
     */
    public ModelPlayer(class_630 root) {
        this.armorHead = root.method_32086("armorHead");
        this.armorBody = root.method_32086("armorBody");
        this.armorRightArm = root.method_32086("armorRightArm");
        this.armorLeftArm = root.method_32086("armorLeftArm");
        this.armorRightLeg = root.method_32086("armorRightLeg");
        this.armorLeftLeg = root.method_32086("armorLeftLeg");
    }
    public static class_5609 createBodyLayer() {
        class_5609 meshdefinition = class_572.method_32011(new class_5605(0f), 0f);
        class_5610 partdefinition = meshdefinition.method_32111();

        // Every part gets two boxes with different texture offsets and last arguments, here 0.5
        // then 0.05. For the head, the second box also starts at -7.95 instead of -7.5 on the
        // second coordinate.
        partdefinition.method_32117("armorHead", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0F, -7.5F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.5F)).method_32101(0, 0).method_32098(-4.0F, -7.95F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.05F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        partdefinition.method_32117("armorBody", class_5606.method_32108().method_32101(16, 32).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.25F)).method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.05F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Arms are placed at -5 and 5 on the first axis. The right box starts at -3 and the left
        // at -1, so the right spans -8 to -4 and the left 4 to 8, mirroring each other.
        partdefinition.method_32117("armorRightArm", class_5606.method_32108().method_32101(40, 32).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.25F)).method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.05F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));

        partdefinition.method_32117("armorLeftArm", class_5606.method_32108().method_32101(48, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.25F)).method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.05F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));

        // Legs sit at -2 and 2, lowered by 12, and use 0.1 rather than 0.05 for their second box.
        // The right box starts at -1.9 and the left at -2.1.
        partdefinition.method_32117("armorRightLeg", class_5606.method_32108().method_32101(0, 32).method_32098(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.25F)).method_32101(0, 16).method_32098(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));

        partdefinition.method_32117("armorLeftLeg", class_5606.method_32108().method_32101(0, 48).method_32098(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.25F)).method_32101(16, 48).method_32098(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.1F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Draws head, body, right arm, left arm, right leg, then left leg, passing the caller's light
     * and overlay through unchanged and four 1.0 values to every part.
     */
    public void render(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay) {
        armorHead.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        armorBody.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        armorRightArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        armorLeftArm.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        armorRightLeg.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        armorLeftLeg.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
    }

}
