/*
 * Renders CollisionEntity as nothing: the render method is empty and the texture lookup returns
 * null.
 */
package com.bravomex.sym_industries.fabric.client.renderer.entities;

import com.bravomex.sym_industries.fabric.entity.CollisionEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class CollisionEntityRenderer extends class_897<CollisionEntity> {

    public CollisionEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager);
    }
    @Override
    public class_2960 method_3931(CollisionEntity entity) {
        return null;
    }
    /**
     * Super is never called, so none of the parent's drawing runs for this entity.
     */
    @Override
    public void method_3936(CollisionEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
    }
}
