// Stand-in for Palladium's IPackRenderLayer: a render layer defined by a pack, drawn on an entity
// when its conditions hold (drawing does nothing here).
package net.threetag.palladium.client.renderer.renderlayer;

import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.util.context.DataContext;

import java.util.List;

public interface IPackRenderLayer {
    void render(DataContext context, class_4587 poseStack, class_4597 bufferSource, class_583<class_1297> parentModel, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    default void renderArm(DataContext context, class_1306 arm, class_1007 playerRenderer, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
    }

    static boolean conditionsFulfilled(class_1297 entity, List<Condition> conditions, List<Condition> thirdPersonConditions) {
        DataContext context = DataContext.forEntity(entity);
        return conditions.stream().allMatch(c -> c.active(context)) && thirdPersonConditions.stream().allMatch(c -> c.active(context));
    }
}
