/*
 * Builds a humanoid-shaped model in which each of the four limbs carries one small cube, and
 * exposes those limbs as fields. createBodyLayer starts from the HumanoidModel base mesh, adds one
 * part per limb at its pivot, and gives each part a child cube flipped by about pi on X. The
 * constructor then looks the parts up under the same names. The m_7695_ override draws nothing, so
 * calling it produces no vertices.
 */
package com.bravomex.sym_industries.forge.client.models;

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
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.client.model.ImprovedHumanoidModel;

public class ThrusterModel<T extends LivingEntity> extends ImprovedHumanoidModel<T> {
    /**
     * Identifies this mesh as sym_industries:thruster1 with layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sym_industries","thruster1"), "main");

    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart leftLeg;
    public final ModelPart rightLeg;

    /**
     * The four names here must match the ones added in createBodyLayer, or the lookup cannot find
     * the parts.
     */
    public ThrusterModel(ModelPart root) {
        super(root);
        this.rightArm = root.m_171324_("rightArm");
        this.leftArm = root.m_171324_("leftArm");
        this.leftLeg = root.m_171324_("leftLeg");
        this.rightLeg = root.m_171324_("rightLeg");
    }

    public static MeshDefinition createBodyLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Pivots put the arms at x -6 and 6 and the legs at x -2 and 2, with the arms at y 12 and
        // the legs at y 24. The limb parts themselves hold no cubes.
        PartDefinition rightArm = partdefinition.m_171599_("rightArm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-6.0F, 12.0F, 0.0F));


        // Each cube is 16 by 17 by 16, starting at (-8, -10.8, -8). A CubeDeformation of -6.2
        // pulls every face in by 6.2, leaving roughly 3.6 by 4.6 by 3.6. A rotation of 3.1416
        // radians on X turns the cube upside down about the limb's pivot.
        rightArm.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().
                        m_171488_(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new CubeDeformation(-6.2F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        PartDefinition leftArm = partdefinition.m_171599_("leftArm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(6.0F, 12.0F, 0.0F));

        leftArm.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().
                        m_171488_(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new CubeDeformation(-6.2F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        PartDefinition leftLeg = partdefinition.m_171599_("leftLeg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(2.0F, 24.0F, 0.0F));

        leftLeg.m_171599_("cube_r3",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().
                        m_171488_(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new CubeDeformation(-6.2F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        PartDefinition rightLeg = partdefinition.m_171599_("rightLeg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.0F, 24.0F, 0.0F));

        rightLeg.m_171599_("cube_r4",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().
                        m_171488_(-8.0F, -10.8F, -8.0F, 16.0F, 17.0F, 16.0F, new CubeDeformation(-6.2F)).m_171555_(false),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        return meshdefinition;
    }

    /**
     * Every argument is ignored, so colour, light and overlay passed here have no effect.
     */
    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Intentionally renders nothing
    }
}
