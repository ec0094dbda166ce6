/*
 * Builds and draws a static player-shaped armor model. createBodyLayer starts from the humanoid
 * base mesh and adds six named parts, each with two stacked boxes. The constructor expects a root
 * made from that mesh and keeps the six parts under the same names. render then sends all six to
 * one vertex consumer with the caller's pose stack, light and overlay. The fields are final, so
 * the set of parts is fixed once the constructor returns.
 */
package com.bravomex.sym_industries.forge.computer.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds the six armor parts built by createBodyLayer and draws them together; each part carries an
 * outer and an inner box over the same shape.
 */
public class ModelPlayer {
    /**
     * Model layer id built from namespace sym_industries, path staticplayermodel and layer name
     * main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sym_industries", "staticplayermodel"), "main");

    /**
     * Each part field is set once in the constructor from the root and is never reassigned; render
     * reads all six.
     */
    public final ModelPart armorHead;
    public final ModelPart armorBody;
    public final ModelPart armorRightArm;
    public final ModelPart armorLeftArm;
    public final ModelPart armorRightLeg;
    public final ModelPart armorLeftLeg;

    /**
     * The names must match those given in createBodyLayer.
     */
    public ModelPlayer(ModelPart root) {
        this.armorHead = root.m_171324_("armorHead");
        this.armorBody = root.m_171324_("armorBody");
        this.armorRightArm = root.m_171324_("armorRightArm");
        this.armorLeftArm = root.m_171324_("armorLeftArm");
        this.armorRightLeg = root.m_171324_("armorRightLeg");
        this.armorLeftLeg = root.m_171324_("armorLeftLeg");
    }

    /**
     * Outer boxes grow by 0.5 on the head and 0.25 elsewhere, inner boxes by 0.05 or 0.1.
     */
    public static MeshDefinition createBodyLayer() {
        // The base humanoid mesh is made with zero deformation and a 0 offset, and the six armor
        // parts are then added to the PartDefinition taken from it.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0f), 0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The two head boxes are the same 8 by 8 by 8 size but start at different heights: the
        // outer one at y -7.5 and the inner one at y -7.95, so the inner box sits 0.45 higher. The
        // pairs passed to m_171514_ are (32, 0) for the outer box and (0, 0) for the inner.
        partdefinition.m_171599_("armorHead", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -7.5F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)).m_171514_(0, 0).m_171488_(-4.0F, -7.95F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("armorBody", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The arms mirror each other: the right box runs over x -3 to 1 with pose x -5, and the
        // left box over x -1 to 3 with pose x 5, both at pose y 2.
        partdefinition.m_171599_("armorRightArm", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        partdefinition.m_171599_("armorLeftArm", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        // The legs are not an exact mirror: the right box starts at x -1.9 and the left at x -2.1,
        // with poses at x -2 and 2 and y 12.
        partdefinition.m_171599_("armorRightLeg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(0, 16).m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

        partdefinition.m_171599_("armorLeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(16, 48).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * All six parts are drawn in a fixed order with the same light and overlay.
     */
    public void render(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay) {
        // Each call gets identical arguments, so this method cannot light or tint one part
        // differently from another.
        armorHead.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
        armorBody.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
        armorRightArm.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
        armorLeftArm.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
        armorRightLeg.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
        armorLeftLeg.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }
}
