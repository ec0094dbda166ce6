// Stand-in for Palladium's PalladiumAnimation: a player model animation with a priority. animate
// fills a Builder with per-part offsets and rotations; nothing applies them to a drawn model here.
package net.threetag.palladium.client.model.animation;

import net.minecraft.class_572;
import net.minecraft.class_742;

import java.util.EnumMap;
import java.util.Map;

public abstract class PalladiumAnimation {
    private final int priority;

    public PalladiumAnimation(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    public abstract void animate(Builder builder, class_742 player, class_572<?> model, FirstPersonContext firstPersonContext, float partialTicks);

    public void animateNormal(Builder builder, class_742 player, float animationProgress, float partialTicks) {
    }

    protected void addAttackAnimation(Builder builder, class_742 player, class_572<?> model) {
    }

    public enum FirstPersonContext {
        NONE, LEFT_ARM, RIGHT_ARM;

        public boolean firstPerson() {
            return this != NONE;
        }
    }

    public enum PlayerModelPart {
        HEAD, CHEST, BODY, RIGHT_ARM, LEFT_ARM, RIGHT_LEG, LEFT_LEG
    }

    public static class Builder {
        private final Map<PlayerModelPart, PartAnimationData> parts = new EnumMap<>(PlayerModelPart.class);

        public PartAnimationData get(PlayerModelPart part) {
            return this.parts.computeIfAbsent(part, p -> new PartAnimationData());
        }
    }

    /** Offsets and rotations (radians) for one model part; a null rotation means "reset to zero". */
    public static class PartAnimationData {
        public float x, y, z;
        public Float xRot, yRot, zRot;

        public PartAnimationData setX(float x) {
            this.x = x;
            return this;
        }

        public PartAnimationData setY(float y) {
            this.y = y;
            return this;
        }

        public PartAnimationData setZ(float z) {
            this.z = z;
            return this;
        }

        public PartAnimationData setXRot(float rot) {
            this.xRot = rot;
            return this;
        }

        public PartAnimationData setYRot(float rot) {
            this.yRot = rot;
            return this;
        }

        public PartAnimationData setZRot(float rot) {
            this.zRot = rot;
            return this;
        }

        public PartAnimationData setXRotDegrees(float deg) {
            return this.setXRot((float) Math.toRadians(deg));
        }

        public PartAnimationData setYRotDegrees(float deg) {
            return this.setYRot((float) Math.toRadians(deg));
        }

        public PartAnimationData setZRotDegrees(float deg) {
            return this.setZRot((float) Math.toRadians(deg));
        }

        public PartAnimationData rotateX(float rot) {
            return this.setXRot((this.xRot == null ? 0 : this.xRot) + rot);
        }

        public PartAnimationData rotateY(float rot) {
            return this.setYRot((this.yRot == null ? 0 : this.yRot) + rot);
        }

        public PartAnimationData rotateZ(float rot) {
            return this.setZRot((this.zRot == null ? 0 : this.zRot) + rot);
        }

        public PartAnimationData resetXRot() {
            this.xRot = null;
            return this;
        }

        public PartAnimationData resetYRot() {
            this.yRot = null;
            return this;
        }

        public PartAnimationData resetZRot() {
            this.zRot = null;
            return this;
        }
    }
}
