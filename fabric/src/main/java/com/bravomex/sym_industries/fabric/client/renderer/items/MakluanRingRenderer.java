/*
 * Renders MakluanRingItem stacks with a model built from the model and texture strings the caller
 * provides. It adds a render entry point that fills in the renderer's per-item state before
 * drawing.
 */
package com.bravomex.sym_industries.fabric.client.renderer.items;

import com.bravomex.sym_industries.fabric.client.models.items.MakluanRingModel;
import com.bravomex.sym_industries.fabric.items.MakluanRingItem;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MakluanRingRenderer extends GeoItemRenderer<MakluanRingItem> {
    public MakluanRingRenderer(String model, String texture) {
        super(new MakluanRingModel(model, texture));
    }

    /**
     * The stack, a fixed class_811.field_4315 perspective and the animatable are set before
     * defaultRender, so code it reaches sees this stack. The cast throws ClassCastException if the
     * stack holds a different item.
     */
    public void render(class_1799 stack, class_4587 poseStack, class_4597 bufferSource, @Nullable class_1921 renderType, @Nullable class_4588 buffer, float yaw, float partialTick, int packedLight) {
        this.currentItemStack = stack;
        this.renderPerspective = class_811.field_4315;
        this.animatable = (MakluanRingItem) stack.method_7909();
        defaultRender(poseStack, (MakluanRingItem) stack.method_7909(), bufferSource, renderType, buffer, yaw, partialTick, packedLight);
    }
}
