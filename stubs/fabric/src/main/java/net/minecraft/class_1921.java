// Stand-in for Minecraft's RenderType (class_1921): a named render type and the texture it draws with (nothing is drawn).
package net.minecraft;

public class class_1921 extends class_4668 {
    private class_2960 texture;

    public class_1921(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean crumbling, boolean sort, Runnable setup, Runnable clear) {
        // Only the name is kept; the format, mode, buffer size, flags and setup and clear actions
        // that Minecraft's render type stores are dropped.
        super(name);
    }

    public static class_1921 method_23578(class_2960 texture) {
        // A new object on each call, where Minecraft caches one per texture.
        return new class_1921("entity_cutout_no_cull", null, null, 0, false, false, null, null).textured(texture);
    }

    public static class_1921 method_23689(class_2960 texture) {
        return new class_1921("entity_translucent_cull", null, null, 0, false, false, null, null).textured(texture);
    }

    private class_1921 textured(class_2960 texture) {
        this.texture = texture;
        return this;
    }

    /** The texture drawn with, or null for an untextured type. */
    public class_2960 texture() {
        return texture;
    }

    public static class_4687 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean crumbling, boolean sort, class_4688 state) {
        return new class_4687(name, format, mode, bufferSize, crumbling, sort);
    }

    public static final class class_4687 extends class_1921 {
        class_4687(String name, class_293 format, class_293.class_5596 mode, int bufferSize, boolean crumbling, boolean sort) {
            super(name, format, mode, bufferSize, crumbling, sort, null, null);
        }
    }

    public static final class class_4688 {
        public static class_4689 method_23598() {
            return new class_4689();
        }

        public static class class_4689 {
            public class_4689 method_23603(class_4671 s) {
                return this;
            }

            public class_4689 method_23607(class_4675 s) {
                return this;
            }

            public class_4689 method_23608(class_4676 s) {
                return this;
            }

            public class_4689 method_23615(class_4685 s) {
                return this;
            }

            public class_4689 method_23616(class_4686 s) {
                return this;
            }

            public class_4689 method_34577(class_5939 s) {
                return this;
            }

            public class_4689 method_34578(class_5942 s) {
                return this;
            }

            public class_4688 method_23617(boolean outline) {
                return new class_4688();
            }
        }
    }
}
