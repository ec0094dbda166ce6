// Stand-in for GeckoLib's GeoRenderer: the render path of an animatable (render type, buffer, animations); draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    /** Which rendered instance of the animatable this is (its cache keeps one manager per id). */
    default long getInstanceId(T animatable) {
        return animatable.hashCode();
    }

    default ResourceLocation getTextureLocation(T animatable) {
        return getGeoModel().getTextureResource(animatable);
    }

    default RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110458_(texture);
    }

    /** The current frame's partial tick, for renders whose caller passes none. */
    static float getFrameTime() {
        Minecraft minecraft = Minecraft.m_91087_();
        return minecraft != null ? minecraft.m_91296_() : 0;
    }

    default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, @Nullable RenderType renderType, @Nullable VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
        poseStack.m_85836_();
        if (renderType == null) {
            renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
        }
        if (buffer == null && renderType != null) {
            buffer = bufferSource.m_6299_(renderType);
        }
        getGeoModel().handleAnimations(animatable, getInstanceId(animatable), new AnimationState<>(animatable, partialTick));
        poseStack.m_85849_();
    }
}
