// Stand-in for Minecraft's RenderStateShard: named pieces of render state (set up and cleared, drawing nothing).
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    public static final TransparencyStateShard f_110136_ = new TransparencyStateShard("lightning_transparency");
    public static final ShaderStateShard f_173091_ = new ShaderStateShard("rendertype_lightning");
    public static final EmptyTextureStateShard f_110147_ = new EmptyTextureStateShard("no_texture");
    public static final CullStateShard f_110110_ = new CullStateShard("cull", false);
    public static final LightmapStateShard f_110152_ = new LightmapStateShard("lightmap", true);
    public static final LayeringStateShard f_110119_ = new LayeringStateShard("view_offset_z_layering");
    public static final WriteMaskStateShard f_110114_ = new WriteMaskStateShard("color_depth_write");
    protected final String f_110133_;

    /**
     * setup and clear are dropped, so no shard changes any render state; Minecraft keeps them and
     * runs them around each draw.
     */
    protected RenderStateShard(String name, Runnable setup, Runnable clear) {
        this.f_110133_ = name;
    }

    @Override
    public String toString() {
        return f_110133_;
    }

    public static class BooleanStateShard extends RenderStateShard {
        /**
         * enabled is dropped; Minecraft's toString appends it, as in cull[false], but here
         * toString gives only the name.
         */
        public BooleanStateShard(String name, boolean enabled) {
            super(name, () -> {
            }, () -> {
            });
        }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name) {
            super(name, () -> {
            }, () -> {
            });
        }
    }

    public static class ShaderStateShard extends RenderStateShard {
        public ShaderStateShard(String name) {
            super(name, () -> {
            }, () -> {
            });
        }
    }

    public static class EmptyTextureStateShard extends RenderStateShard {
        public EmptyTextureStateShard(String name) {
            super(name, () -> {
            }, () -> {
            });
        }
    }

    public static class LayeringStateShard extends RenderStateShard {
        public LayeringStateShard(String name) {
            super(name, () -> {
            }, () -> {
            });
        }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        public WriteMaskStateShard(String name) {
            super(name, () -> {
            }, () -> {
            });
        }
    }

    public static class CullStateShard extends BooleanStateShard {
        public CullStateShard(String name, boolean enabled) {
            super(name, enabled);
        }
    }

    public static class LightmapStateShard extends BooleanStateShard {
        public LightmapStateShard(String name, boolean enabled) {
            super(name, enabled);
        }
    }
}
