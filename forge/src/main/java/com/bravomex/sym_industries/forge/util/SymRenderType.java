/*
 * Holds one shared RenderType, LIGHT, built once at class load from quads with a buffer size of
 * 256 and a fixed set of render state shards. Extending RenderType gives unqualified access to the
 * static factory and the CompositeState builder used for LIGHT. The public constructor only
 * forwards its arguments to the parent.
 */
package com.bravomex.sym_industries.forge.util;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

public class SymRenderType extends RenderType {

    public SymRenderType(String nameIn, VertexFormat formatIn, VertexFormat.Mode drawModeIn, int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn, Runnable setupTaskIn, Runnable clearTaskIn) {
        super(nameIn, formatIn, drawModeIn, bufferSizeIn, useDelegateIn, needsSortingIn, setupTaskIn, clearTaskIn);
    }

    /**
     * Every user of LIGHT shares these shards, so changing one changes all of them.
     */
    public static final RenderType LIGHT = m_173215_("sym_industries:light"
            , DefaultVertexFormat.f_85816_
            , VertexFormat.Mode.QUADS
            , 256
            , false
            , true
            , CompositeState.m_110628_()
            .m_173292_(RenderStateShard.f_173091_)
            .m_173290_(RenderStateShard.f_110147_)
            .m_110661_(RenderStateShard.f_110110_)
            .m_110687_(RenderStateShard.f_110114_)
            .m_110671_(RenderStateShard.f_110152_)
            .m_110685_(RenderStateShard.f_110136_)
            .m_110669_(RenderStateShard.f_110119_)
            .m_110691_(true));
}
