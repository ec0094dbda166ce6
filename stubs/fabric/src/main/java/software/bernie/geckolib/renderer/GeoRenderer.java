// Stand-in for GeckoLib's GeoRenderer: the render path of an animatable. defaultRender picks the
// render type and buffer when none are given, looks up the model's resources and processes the
// instance's animation controllers; it draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    T getAnimatable();

    default long getInstanceId(T animatable) {
        return animatable.hashCode();
    }

    default class_1921 getRenderType(T animatable, class_2960 texture, class_4597 bufferSource, float partialTick) {
        return class_1921.method_23578(texture);
    }

    default void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, float yaw, float partialTick, int packedLight) {
        poseStack.method_22903();
        if (renderType == null) {
            renderType = this.getRenderType(animatable, this.getGeoModel().getTextureResource(animatable), bufferSource, partialTick);
        }
        if (buffer == null && renderType != null && bufferSource != null) {
            buffer = bufferSource.getBuffer(renderType);
        }
        // Both resources are fetched and thrown away; GeckoLib bakes the model, applies the
        // animations to its bones and draws it, none of which happens here.
        this.getGeoModel().getModelResource(animatable);
        this.getGeoModel().getAnimationResource(animatable);
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(this.getInstanceId(animatable));
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
            controller.process(new AnimationState<>(animatable, partialTick).withController(controller));
        }
        poseStack.method_22909();
    }
}
