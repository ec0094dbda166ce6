// Stand-in for Minecraft's BlockEntityType (class_2591): makes block entities for its blocks.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<T> factory;
    private final Set<class_2248> validBlocks;

    public class_2591(class_5559<T> factory, Set<class_2248> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T method_11032(class_2338 pos, class_2680 state) {
        return factory.create(pos, state);
    }

    public boolean method_20526(class_2680 state) {
        return validBlocks.contains(state.method_26204());
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<T> factory;
        private final Set<class_2248> validBlocks;

        private class_2592(class_5559<T> factory, Set<class_2248> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<T> factory, class_2248... blocks) {
            // Set.of throws when a block is passed twice, unlike Minecraft's builder, which
            // accepts repeats.
            return new class_2592<>(factory, Set.of(blocks));
        }

        /**
         * The data type argument is ignored here; Minecraft keeps it in the built type.
         */
        public class_2591<T> method_11034(Object dataType) {
            return new class_2591<>(factory, validBlocks);
        }
    }
}
