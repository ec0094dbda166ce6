// Stand-in for Minecraft's AgeableListModel: a model drawn as its head parts and body parts.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    protected abstract Iterable<ModelPart> m_5607_();

    protected abstract Iterable<ModelPart> m_5608_();

    /**
     * Never scales parts, unlike Minecraft, which shrinks them for a young model.
     */
    @Override
    public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        m_5607_().forEach(p -> p.m_104306_(pose, buffer, light, overlay, r, g, b, a));
        m_5608_().forEach(p -> p.m_104306_(pose, buffer, light, overlay, r, g, b, a));
    }
}
