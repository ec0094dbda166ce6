// Stand-in for Minecraft's RenderStateShard (class_4668): named render state pieces (nothing is set up).
package net.minecraft;

/**
 * Each shard holds only a name, with no setup or clear actions, so applying one changes no render
 * state, unlike Minecraft's RenderStateShard, whose setup and clear runnables do that work.
 */
public class class_4668 {
    public static final class_4671 field_21345 = new class_4671("no_cull");
    public static final class_4686 field_21349 = new class_4686("color_depth_write");
    public static final class_4685 field_21367 = new class_4685("lightning_transparency");
    public static final class_5939 field_21378 = new class_5939("no_texture");
    public static final class_4676 field_21383 = new class_4676("lightmap");
    public static final class_4675 field_22241 = new class_4675("view_offset_z_layering");
    public static final class_5942 field_29429 = new class_5942("rendertype_lightning");
    protected final String field_21363;

    public class_4668(String name) {
        this.field_21363 = name;
    }

    public static class class_4671 extends class_4668 {
        public class_4671(String name) {
            super(name);
        }
    }

    public static class class_4675 extends class_4668 {
        public class_4675(String name) {
            super(name);
        }
    }

    public static class class_4676 extends class_4668 {
        public class_4676(String name) {
            super(name);
        }
    }

    public static class class_4685 extends class_4668 {
        public class_4685(String name) {
            super(name);
        }
    }

    public static class class_4686 extends class_4668 {
        public class_4686(String name) {
            super(name);
        }
    }

    public static class class_5939 extends class_4668 {
        public class_5939(String name) {
            super(name);
        }
    }

    public static class class_5942 extends class_4668 {
        public class_5942(String name) {
            super(name);
        }
    }
}
