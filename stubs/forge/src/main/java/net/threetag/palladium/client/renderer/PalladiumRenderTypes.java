// Stand-in for Palladium's PalladiumRenderTypes: the laser and glowing render types (nothing is drawn with them here).
package net.threetag.palladium.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class PalladiumRenderTypes extends RenderType {
    private static final Map<ResourceLocation, RenderType> GLOWING = new HashMap<>();

    public static final RenderType LASER_2 = create("palladium:laser_2");

    private PalladiumRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean crumbling, boolean sort, Runnable setup, Runnable clear) {
        super(name, format, mode, bufferSize, crumbling, sort, setup, clear);
    }

    public static RenderType getGlowing(ResourceLocation texture) {
        return GLOWING.computeIfAbsent(texture, t -> create("palladium:glowing_" + t));
    }

    private static RenderType create(String name) {
        return m_173215_(name, DefaultVertexFormat.f_85816_, VertexFormat.Mode.QUADS, 256, false, true, CompositeState.m_110628_()
                .m_173292_(f_173091_).m_173290_(f_110147_).m_110661_(f_110110_).m_110687_(f_110114_)
                .m_110671_(f_110152_).m_110685_(f_110136_).m_110669_(f_110119_).m_110691_(true));
    }
}
