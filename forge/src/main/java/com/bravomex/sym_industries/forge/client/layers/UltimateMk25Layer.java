/*
 * Draws a short fading ring on a humanoid entity's body while the "ultimate" ability of the mk25
 * power has been enabled for a certain span of ticks, as a pack render layer configured by parse
 * with only a colour. Each render call finds that ability instance and, for enabled ticks 17
 * through 25, draws a circle whose size arguments grow with the tick while its alpha falls.
 */
package com.bravomex.sym_industries.forge.client.layers;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.ClientUtils;
import com.bravomex.sym_industries.forge.util.Utils;

import java.awt.Color;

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
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.json.GsonUtil;

public class UltimateMk25Layer extends AbstractPackRenderLayer {

    /**
     * Ring tint read from JSON by parse.
     */
    private Color color;
    public UltimateMk25Layer(Color color)
    {
        this.color = color;
    }
    private float currentScaleY = 1.0f;

    public void render(DataContext dataContext, PoseStack poseStack, MultiBufferSource bufferSource, EntityModel<Entity> parentModel, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        LivingEntity entity = dataContext.getLivingEntity();

        if(entity != null && parentModel instanceof HumanoidModel<?> parentHumanoid)
        {
                HitResult hitResult = Utils.getPosLookingAt(entity, 50);
                double distance = entity.m_146892_().m_82554_(hitResult.m_82450_());
                AABB box = new AABB(-0.1, -0.1, 0, 0, 0, -distance).m_82400_(0.03125f);

                // This is paired with the call after the block, which runs whether or not the ring
                // is drawn.
                poseStack.m_85836_();

                AbilityInstance ai = AbilityUtil.getInstance(entity, Mod.getPower("mk25"), "ultimate");

                if (ai != null) {
                    // Rings appear only for enabled ticks 17 to 25, where tick - 16 runs from 1 to
                    // 9; at tick 26 the difference reaches 10 and nothing is drawn.
                    if (ai.getEnabledTicks() > 16) {
                        int tick = ai.getEnabledTicks();

                        if (tick - 16 < 10) {
                            parentHumanoid.f_102810_.m_104299_(poseStack);

                            // Alpha fades linearly: tick 21 gives 1 - 5/10 = 0.5, passed as 127.5
                            // after multiplying by 255. The other size argument halves tick - 16
                            // with integer division, so 5 becomes 2.
                            float alpha = 1 -((float) (tick - 16) / 10);
                            // The ring follows the parent's f_102810_ part and is tilted -27.5
                            // degrees about Axis.f_252529_.
                            poseStack.m_252781_(Axis.f_252529_.m_252977_(-27.5f));
                            ClientUtils.renderCircle(poseStack, bufferSource, PalladiumRenderTypes.LASER_2, 40, tick - 16, (tick - 16) / 2, this.color, alpha * 255, light);
                        }
                    }
                }
                poseStack.m_85849_();

            }
        }

    /**
     * Left empty, so this layer draws nothing for the first-person arm.
     */
    @Override
    public void renderArm(DataContext context, HumanoidArm arm, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {

    }

    /**
     * The colour falls back to Color.WHITE when the JSON gives none.
     */
    public static UltimateMk25Layer parse(JsonObject json)
    {
        return new UltimateMk25Layer(GsonUtil.getAsColor(json, "color", Color.WHITE));
    }
}
