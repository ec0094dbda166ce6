// Stand-in for Minecraft's CreativeModeTab (class_1761): a titled tab listing items.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;
    private final class_7914 generator;

    private class_1761(class_2561 title, Supplier<class_1799> icon, class_7914 generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }

    /**
     * Row and column are ignored in this stub; Minecraft's builder keeps them as the tab's
     * position.
     */
    public static class_7913 method_47307(class_7915 row, int column) {
        return new class_7913();
    }

    public class_2561 method_7737() {
        return title;
    }

    public class_1799 method_7747() {
        return icon.get();
    }

    /** The tab's items, in the order its generator lists them. */
    public List<class_1799> method_45414() {
        List<class_1799> items = new ArrayList<>();
        // The generator gets null display parameters and runs again on every call, where Minecraft
        // hands it real parameters.
        generator.method_51357(null, item -> items.add(new class_1799(item)));
        return items;
    }

    public enum class_7915 {
        field_41049, field_41050
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    @FunctionalInterface
    public interface class_7914 {
        void method_51357(class_8128 parameters, class_7704 output);
    }

    /** ItemDisplayParameters: what the tab is shown with (unused by the stand-in). */
    public static class class_8128 {
    }

    public static class class_7913 {
        private class_2561 title = class_2561.method_43473();
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 generator = (p, o) -> {
        };

        public class_7913 method_47321(class_2561 title) {
            this.title = title;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(title, icon, generator);
        }
    }
}
