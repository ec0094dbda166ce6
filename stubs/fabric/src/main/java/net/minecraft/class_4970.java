// Stand-in for Minecraft's BlockBehaviour (class_4970): a block's properties and its overridable behaviour.
package net.minecraft;

import java.util.Map;

/**
 * Properties keep just three values, so every other setting of Minecraft's block properties is
 * absent here.
 */
public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 properties) {
        this.field_23155 = properties;
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** onRemove: the state at pos was replaced by newState. */
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
    }

    public float method_36555() {
        return field_23155.destroyTime;
    }

    /** Properties: hardness, occlusion and break particles. */
    public static class class_2251 {
        float destroyTime;
        boolean canOcclude = true;
        boolean spawnParticlesOnBreak = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Copies three fields, where Minecraft's copy takes over all of the block's properties.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 p = new class_2251();
            p.destroyTime = block.field_23155.destroyTime;
            p.canOcclude = block.field_23155.canOcclude;
            p.spawnParticlesOnBreak = block.field_23155.spawnParticlesOnBreak;
            return p;
        }

        public class_2251 method_22488() {
            canOcclude = false;
            return this;
        }

        public class_2251 method_36557(float time) {
            destroyTime = time;
            return this;
        }

        /**
         * Sets only destroyTime, while Minecraft's one-argument strength also sets explosion
         * resistance to the same value.
         */
        public class_2251 method_9632(float strength) {
            return method_36557(strength);
        }

        public class_2251 method_45477() {
            spawnParticlesOnBreak = false;
            return this;
        }
    }

    /** BlockStateBase: a state's block and the calls that go to it. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values, class_2680::new);
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        /**
         * Only field_10124 counts as air here, while Minecraft reads an air flag from the block's
         * properties.
         */
        public boolean method_26215() {
            return field_24739 == class_2246.field_10124;
        }

        public class_2464 method_26217() {
            return field_24739.method_9604((class_2680) this);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598((class_2680) this, rotation);
        }

        public class_1269 method_11629(class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_9534((class_2680) this, level, hit.method_17777(), player, hand, hit);
        }

        public boolean method_31709() {
            return field_24739 instanceof class_2343;
        }
    }
}
