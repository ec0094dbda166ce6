// Stand-in for Palladium's IPackRenderLayer: a render layer defined by a pack, drawn on an entity's model.
package net.threetag.palladium.client.renderer.renderlayer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.util.context.DataContext;

import java.util.List;

public interface IPackRenderLayer {
    void render(DataContext context, PoseStack poseStack, MultiBufferSource bufferSource, EntityModel<Entity> parentModel, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    default void renderArm(DataContext context, HumanoidArm arm, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }

    /** For a third-person render: both the general and the third-person conditions must hold for the entity. */
    static boolean conditionsFulfilled(Entity entity, List<Condition> conditions, List<Condition> thirdPersonConditions) {
        DataContext context = DataContext.forEntity(entity);
        return Condition.checkConditions(conditions, context) && Condition.checkConditions(thirdPersonConditions, context);
    }
}
