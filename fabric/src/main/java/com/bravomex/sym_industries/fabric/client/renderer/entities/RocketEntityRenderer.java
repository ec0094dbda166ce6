/*
 * Draws a RocketEntity through GeckoLib after tilting the pose by 90 degrees plus the entity's
 * method_36455 value. The rotation axis is chosen from the method_36454 value, which falls into
 * one of four ranges.
 */
package com.bravomex.sym_industries.fabric.client.renderer.entities;

import com.bravomex.sym_industries.fabric.client.models.RocketModel;
import com.bravomex.sym_industries.fabric.entity.RocketEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RocketEntityRenderer extends GeoEntityRenderer<RocketEntity> {


    public RocketEntityRenderer(class_5617.class_5618 renderManager){
        super(renderManager, new RocketModel());

    }

    @Override
    public void method_3936(RocketEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {

        // Together the four ranges cover every value exactly once. Values above 145 or below -145,
        // and the range [-45,45), use field_40713; the ranges [-145,-45) and [45,145] use
        // field_40717. For example, 90 with method_36455 at 0 rotates 90 degrees about
        // field_40717.
        if (entity.method_36454() > 145.0f || entity.method_36454() < -145.0f) {
            poseStack.method_22907(class_7833.field_40713.rotationDegrees(90.0F + entity.method_36455()));
        }

        if (entity.method_36454() >= -145f && entity.method_36454() < -45f) {
            poseStack.method_22907(class_7833.field_40717.rotationDegrees(90.0F + entity.method_36455()));
        }

        if (entity.method_36454() >= -45.0f && entity.method_36454() < 45.0f) {
            poseStack.method_22907(class_7833.field_40713.rotationDegrees(90.0F + entity.method_36455()));
        }

        if (entity.method_36454() >= 45.0f && entity.method_36454() <= 145f  ) {
            poseStack.method_22907(class_7833.field_40717.rotationDegrees(90.0F + entity.method_36455()));
        }
        // The rotation stays on the pose stack passed to the parent, so the model is drawn tilted.
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
