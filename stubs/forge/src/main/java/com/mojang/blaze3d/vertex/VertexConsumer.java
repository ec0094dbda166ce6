// Stand-in for Blaze3D's VertexConsumer: takes vertices (the stand-in draws nothing).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    /**
     * Every method here discards its data, while the game's consumers write vertices.
     */
    VertexConsumer NONE = new VertexConsumer() {
    };

    default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        return this;
    }

    default VertexConsumer m_85950_(float r, float g, float b, float a) {
        return this;
    }

    default VertexConsumer m_86008_(int overlay) {
        return this;
    }

    default VertexConsumer m_85969_(int light) {
        return this;
    }

    default void m_5752_() {
    }
}
