/*
 * Draws a beam from a humanoid entity toward the point it is looking at, both on the third-person
 * body model and on the first-person arm. Each render call measures the distance to that point and
 * turns it into a box that extends along negative Z for that length. It then offsets, rotates and
 * scales the pose before drawing. The body path picks one of three layouts from
 * Utils.getMkIdByEntity: two crossed white boxes for id 6, a flattened laser for id 38, and a
 * default laser otherwise. The only setting an instance takes is the colour handed over by parse.
 */
package com.bravomex.sym_industries.forge.client.layers;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.util.ClientUtils;
import com.bravomex.sym_industries.forge.util.RenderHelper;
import com.bravomex.sym_industries.forge.util.Utils;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;
import net.threetag.palladium.client.renderer.renderlayer.AbstractPackRenderLayer;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.json.GsonUtil;

public class UnibeamLayer extends AbstractPackRenderLayer {

    /**
     * Tint passed to RenderHelper.renderLaser; the id-6 branch draws with fixed white values and
     * ignores it.
     */
    private Color color;

    public UnibeamLayer(Color color) {
    this.color = color;
    }

    private float currentScaleY = 1.0F;

    public void render(DataContext context, PoseStack matrixStack, MultiBufferSource buffer, EntityModel<Entity> parentModel, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = context.getLivingEntity();

        // Nothing is drawn unless there is a living entity and the parent model is humanoid,
        // because the beam is attached to a part of that humanoid model.
        if (entity != null && parentModel instanceof HumanoidModel<?> parentHumanoid) {
            matrixStack.m_85836_();

            // The beam is placed relative to parentHumanoid.f_102810_, so every later offset,
            // rotation and scale is expressed in that part's space.
            parentHumanoid.f_102810_.m_104299_(matrixStack);

            HitResult trace = Utils.getPosLookingAt(entity, 50.0);
            double posLookingAtDist = entity.m_146892_().m_82554_(trace.m_82450_());

            // The box runs from z 0 to -posLookingAtDist, so a target 20 blocks away gives a box
            // 20 units long. Its cross-section starts at 0.1 by 0.1 before m_82400_ is applied.
            AABB box = new AABB(-0.1D, -0.1D, 0, 0, 0, (-posLookingAtDist)).m_82400_(0.03125);

            // Each branch's offsets stay inside the outer pair of calls opened above and closed
            // after the branches, so none of them leaks into later layers.
            if(Utils.getMkIdByEntity(entity) == 6)
            {
                // START FIRST BEAM

                matrixStack.m_85836_();

                matrixStack.m_252880_(-0.02f, 0.18f, 0.0f);

                // Rotations of -45 and +45 about the same axis, with X scales of 0.35 and 0.6,
                // make the two boxes cross at an angle rather than overlap.
                matrixStack.m_252781_(Axis.f_252393_.m_252977_(-45));
                matrixStack.m_85841_(0.35f, 0.1f, 1);

                // Each crossed box is widened again by 0.03 and drawn with LASER_2 at full white
                // and full alpha.
                ClientUtils.renderFilledBox(matrixStack, buffer.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(0.03f), 1F, 1F, 1F, 1f, packedLight);

                matrixStack.m_85849_();

                // END FIRST BEAM

                // START SECOND BEAM

                matrixStack.m_85836_();

                matrixStack.m_252880_(0.04f, 0.17f, 0.0f);

                matrixStack.m_252781_(Axis.f_252393_.m_252977_(45));
                matrixStack.m_85841_(0.6f, 0.1f, 1);

                ClientUtils.renderFilledBox(matrixStack, buffer.m_6299_(PalladiumRenderTypes.LASER_2), box.m_82400_(0.03f), 1F, 1F, 1F, 1f, packedLight);

                matrixStack.m_85849_();

                // END SECOND BEAM

            }
            else if(Utils.getMkIdByEntity(entity) == 38)
            {
                // Id 38 flattens the beam more vertically (0.2) than the default layout (0.5) and
                // lowers it slightly.
                matrixStack.m_252880_(0.05f, -0.07f, 0.0f);
                matrixStack.m_85841_(0.7f, 0.2f, 1);
                RenderHelper.renderLaser(matrixStack, buffer, color, box, packedLight, 0.27f, 0.1f);
            }
            else
            {
                // The default layout shifts the beam up and by -0.2 in Z before halving its X and
                // Y.
                matrixStack.m_252880_(0.025f, 0.25f, -0.2f);
                matrixStack.m_85841_(0.5f, 0.5f, 1);
                RenderHelper.renderLaser(matrixStack, buffer, color, box, packedLight, 0.27f, 0.1f);
            }

            // Matches the m_85836_ call made before the branches, so whichever branch ran, the
            // stack ends balanced.
            matrixStack.m_85849_();
        }
    }

    /**
     * First-person version: after the parent arm rendering, the trace starts from
     * Minecraft.m_91087_().f_91074_ rather than from the context entity. The beam is then tilted
     * by -83 and 30 degrees on two axes before being drawn with the stored colour.
     */
    @Override
    public void renderArm(DataContext context, HumanoidArm arm, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        super.renderArm(context, arm, playerRenderer, poseStack, bufferSource, packedLight);

        poseStack.m_85836_();

        HitResult trace = Utils.getPosLookingAt(Minecraft.m_91087_().f_91074_, 50.0);
        double posLookingAtDist = Minecraft.m_91087_().f_91074_.m_146892_().m_82554_(trace.m_82450_());

        AABB box = new AABB(-0.1D, -0.1D, 0, 0, 0, (-posLookingAtDist)).m_82400_(0.03125);

        poseStack.m_252880_(-0.1f, 0, -0.5f);
        poseStack.m_252781_(Axis.f_252495_.m_252977_(-83));
        poseStack.m_252781_(Axis.f_252392_.m_252977_(30));

        RenderHelper.renderLaser(poseStack, bufferSource, color, box, packedLight, 0.27f, 0.1f);

        poseStack.m_85849_();
    }


    /**
     * Builds a layer from JSON, reading "color" and falling back to Color.WHITE when that key is
     * absent.
     */
    public static UnibeamLayer parse(JsonObject json) {

        return new UnibeamLayer(GsonUtil.getAsColor(json, "color", Color.WHITE));
    }
}
