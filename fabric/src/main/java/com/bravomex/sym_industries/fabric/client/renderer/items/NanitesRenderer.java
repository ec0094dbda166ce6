/*
 * Draws NanitiesItem with GeckoLib, forcing a render type that class_1921.method_23689 builds from
 * the model's texture in place of any type or buffer the caller supplies. Both overrides derive
 * that type the same way, from getGeoModel().getTextureResource(animatable), so the render type
 * and the buffer it writes into stay in agreement.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.NanitesModel;
import com.bravomex.sym_industries.fabric.items.NanitiesItem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class NanitesRenderer extends GeoItemRenderer<NanitiesItem> {
    public NanitesRenderer() {
        super(new NanitesModel());
    }


    /**
     * The incoming renderType and buffer are ignored, and a buffer for the forced type is taken
     * from bufferSource so vertices land in the buffer matching that type.
     */
    @Override
    public void defaultRender(class_4587 poseStack, NanitiesItem animatable,
                              class_4597 bufferSource, class_1921 renderType,
                              class_4588 buffer, float yaw, float partialTick,
                              int packedLight) {
        super.defaultRender(poseStack, animatable, bufferSource, class_1921.method_23689(getGeoModel().getTextureResource(animatable)),
                bufferSource.getBuffer(class_1921.method_23689(getGeoModel().getTextureResource(animatable))), yaw, partialTick, packedLight);
    }

    @Override
    public class_1921 getRenderType(NanitiesItem animatable, class_2960 texture,
                                      class_4597 bufferSource, float partialTick) {
        // The texture argument is unused; the texture is looked up again from the model for this
        // animatable.
        return class_1921.method_23689(getGeoModel().getTextureResource(animatable));
    }

}
