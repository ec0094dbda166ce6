// Stand-in for Minecraft's BlockEntityRendererProvider (class_5614): makes a block entity renderer.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        private final class_5599 models;

        public class_5615(class_5599 models) {
            this.models = models;
        }

        public class_630 method_32140(class_5601 layer) {
            return models.method_32072(layer);
        }
    }
}
