// Stand-in for Minecraft's EntityType (class_1299): makes entities of one kind, with their size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", new class_1300<class_1657>(null, class_1311.field_17715).method_17687(0.6F, 1.8F));
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1531> field_6131 = register("armor_stand", class_1300.<class_1531>method_5903(class_1531::new, class_1311.field_17715).method_17687(0.5F, 1.975F));

    private final class_4049<T> factory;
    private final class_1311 category;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 category, class_4048 dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 level) {
        return factory == null ? null : factory.create(this, level);
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    public float method_17685() {
        return dimensions.field_18067;
    }

    public float method_17686() {
        return dimensions.field_18068;
    }

    public class_1311 method_5891() {
        return category;
    }

    public class_2561 method_5897() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    /** Builder: factory, category and size. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 category;
        private class_4048 dimensions = new class_4048(0.6F, 1.8F);

        private class_1300(class_4049<T> factory, class_1311 category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            return new class_1300<>(factory, category);
        }

        public class_1300<T> method_17687(float width, float height) {
            dimensions = new class_4048(width, height);
            return this;
        }

        /**
         * Ignored in this stub; Minecraft stores the client tracking range on the built type.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        /**
         * Ignored in this stub; Minecraft stores the update interval on the built type.
         */
        public class_1300<T> method_27300(int interval) {
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, category, dimensions);
        }
    }
}
