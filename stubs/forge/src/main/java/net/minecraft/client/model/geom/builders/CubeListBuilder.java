// Stand-in for Minecraft's CubeListBuilder: the cubes of a model part (baked into the part).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<float[]> cubes = new ArrayList<>();
    private int texU;
    private int texV;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        texU = u;
        texV = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        // Keeps only the X growth for all three axes; Minecraft grows each axis by its own amount.
        cubes.add(new float[]{x, y, z, w, h, d, grow.growX, texU, texV, mirror ? 1 : 0});
        return this;
    }

    public List<float[]> cubes() {
        return cubes;
    }

    public int size() {
        return cubes.size();
    }
}
