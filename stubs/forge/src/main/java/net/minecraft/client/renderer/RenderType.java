// Stand-in for Minecraft's RenderType: a named way of drawing (nothing is drawn).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    /**
     * Format, mode, buffer size, crumbling and sort are all dropped, so a type keeps only its
     * name.
     */
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }

    public static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, crumbling, sort);
    }

    public static RenderType m_110458_(ResourceLocation texture) {
        return texturedType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110470_(ResourceLocation texture) {
        return texturedType("entity_translucent_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return texturedType("entity_translucent", texture);
    }

    /**
     * Builds a new type on each call, named with the texture in brackets; Minecraft memoizes one
     * type per texture and names it without the texture.
     */
    private static RenderType texturedType(String name, ResourceLocation texture) {
        return new CompositeRenderType(name + "[" + texture + "]", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false);
    }

    public static final class CompositeRenderType extends RenderType {
        CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort) {
            super(name, format, mode, bufferSize, crumbling, sort, () -> {
            }, () -> {
            });
        }
    }

    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() {
            return new CompositeStateBuilder();
        }

        public static class CompositeStateBuilder {
            /**
             * Every setter here discards its shard and the built state holds nothing; Minecraft's
             * builder records each one.
             */
            public CompositeStateBuilder m_173292_(ShaderStateShard shard) {
                return this;
            }

            public CompositeStateBuilder m_173290_(EmptyTextureStateShard shard) {
                return this;
            }

            public CompositeStateBuilder m_110685_(TransparencyStateShard shard) {
                return this;
            }

            public CompositeStateBuilder m_110661_(CullStateShard shard) {
                return this;
            }

            public CompositeStateBuilder m_110671_(LightmapStateShard shard) {
                return this;
            }

            public CompositeStateBuilder m_110669_(LayeringStateShard shard) {
                return this;
            }

            public CompositeStateBuilder m_110687_(WriteMaskStateShard shard) {
                return this;
            }

            public CompositeState m_110691_(boolean outline) {
                return new CompositeState();
            }
        }
    }
}
