// Stand-in for Minecraft's VertexConsumer (class_4588): takes vertices and draws nothing.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {

    default class_4588 method_22918(Matrix4f pose, float x, float y, float z) {
        return this;
    }

    default class_4588 method_22915(float r, float g, float b, float a) {
        return this;
    }

    default class_4588 method_22916(int light) {
        return this;
    }

    default void method_1344() {
    }
}
