// Stand-in for Mojang's math Axis: rotations about the unit axes (joml quaternions).
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {
    /**
     * Five axis constants here; Mojang's Axis has six, both signs of each axis.
     */
    Axis f_252495_ = of(new Vector3f(-1, 0, 0));
    Axis f_252529_ = of(new Vector3f(1, 0, 0));
    Axis f_252392_ = of(new Vector3f(0, -1, 0));
    Axis f_252436_ = of(new Vector3f(0, 1, 0));
    Axis f_252393_ = of(new Vector3f(0, 0, -1));

    static Axis of(Vector3f axis) {
        return radians -> new Quaternionf().rotationAxis(radians, axis);
    }

    Quaternionf m_252961_(float radians);

    default Quaternionf m_252977_(float degrees) {
        return m_252961_(degrees * ((float) Math.PI / 180F));
    }
}
