// Stand-in for Palladium's PalladiumAnimation: a player pose hook; animate() fills a Builder that is applied to the model parts.
package net.threetag.palladium.client.model.animation;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

public class PalladiumAnimation {
    private final int priority;

    public PalladiumAnimation(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void animate(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model, FirstPersonContext firstPersonContext, float partialTicks) {
    }

    public void animateNormal(Builder builder, AbstractClientPlayer player, float ticks, float partialTicks) {
    }

    protected void addAttackAnimation(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model) {
    }

    public enum FirstPersonContext {
        NONE, LEFT_ARM, RIGHT_ARM;

        public boolean firstPerson() {
            return this != NONE;
        }
    }

    public enum PlayerModelPart {
        HEAD(m -> m.f_102808_), CHEST(m -> m.f_102810_), BODY(m -> m.f_102810_), RIGHT_ARM(m -> m.f_102811_),
        LEFT_ARM(m -> m.f_102812_), RIGHT_LEG(m -> m.f_102813_), LEFT_LEG(m -> m.f_102814_);

        private final Function<HumanoidModel<?>, ModelPart> part;

        PlayerModelPart(Function<HumanoidModel<?>, ModelPart> part) {
            this.part = part;
        }

        public ModelPart getModelPart(HumanoidModel<?> model) {
            return part.apply(model);
        }
    }

    /** The pose changes of one frame, per part. */
    public static class Builder {
        private final Map<PlayerModelPart, PartAnimationData> parts = new EnumMap<>(PlayerModelPart.class);

        public PartAnimationData get(PlayerModelPart part) {
            return parts.computeIfAbsent(part, p -> new PartAnimationData());
        }

        public void apply(HumanoidModel<?> model) {
            parts.forEach((part, data) -> data.apply(part.getModelPart(model)));
        }
    }

    /** Values set replace the part's position/rotation (radians); rotate* adds on top. */
    public static class PartAnimationData {
        private Float x, y, z, xRot, yRot, zRot;
        private float addXRot, addYRot, addZRot;

        public PartAnimationData setX(float x) { this.x = x; return this; }

        public PartAnimationData setY(float y) { this.y = y; return this; }

        public PartAnimationData setZ(float z) { this.z = z; return this; }

        public PartAnimationData setXRot(float rot) { this.xRot = rot; return this; }

        public PartAnimationData setYRot(float rot) { this.yRot = rot; return this; }

        public PartAnimationData setZRot(float rot) { this.zRot = rot; return this; }

        public PartAnimationData setXRotDegrees(float deg) { return setXRot((float) Math.toRadians(deg)); }

        public PartAnimationData setYRotDegrees(float deg) { return setYRot((float) Math.toRadians(deg)); }

        public PartAnimationData setZRotDegrees(float deg) { return setZRot((float) Math.toRadians(deg)); }

        public PartAnimationData resetXRot() { return setXRot(0F); }

        public PartAnimationData resetYRot() { return setYRot(0F); }

        public PartAnimationData resetZRot() { return setZRot(0F); }

        public PartAnimationData rotateX(float rot) { this.addXRot += rot; return this; }

        public PartAnimationData rotateY(float rot) { this.addYRot += rot; return this; }

        public PartAnimationData rotateZ(float rot) { this.addZRot += rot; return this; }

        public void apply(ModelPart part) {
            if (x != null) part.f_104200_ = x;
            if (y != null) part.f_104201_ = y;
            if (z != null) part.f_104202_ = z;
            if (xRot != null) part.f_104203_ = xRot;
            if (yRot != null) part.f_104204_ = yRot;
            if (zRot != null) part.f_104205_ = zRot;
            part.f_104203_ += addXRot;
            part.f_104204_ += addYRot;
            part.f_104205_ += addZRot;
        }
    }
}
