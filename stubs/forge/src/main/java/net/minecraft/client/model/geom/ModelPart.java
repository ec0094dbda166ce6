// Stand-in for Minecraft's ModelPart: a baked model part with its pose and named children (drawing hands the posed cube corners to the buffer).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public float f_233553_ = 1.0F;
    public float f_233554_ = 1.0F;
    public float f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children;
    /** Each cube: x, y, z, width, height, depth, growth (pixels), as CubeListBuilder keeps them. */
    private final List<float[]> cubes;

    public ModelPart(Map<String, ModelPart> children) {
        this(List.of(), children);
    }

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
    }

    public void m_104315_(ModelPart other) {
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
        f_104205_ = other.f_104205_;
        f_104200_ = other.f_104200_;
        f_104201_ = other.f_104201_;
        f_104202_ = other.f_104202_;
    }

    public void m_104299_(PoseStack pose) {
        pose.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) {
            pose.m_252781_(new org.joml.Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        }
        if (f_233553_ != 1 || f_233554_ != 1 || f_233555_ != 1) {
            pose.m_85841_(f_233553_, f_233554_, f_233555_);
        }
    }

    public void m_104301_(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
        m_104306_(pose, buffer, light, overlay, 1, 1, 1, 1);
    }

    /** A visible part hands the two opposite corners of each of its cubes, posed, to the buffer; then its children. */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) {
            return;
        }
        pose.m_85836_();
        m_104299_(pose);
        for (float[] c : cubes) {
            for (int i = 0; i < 2; i++) {
                // Unlike Minecraft, which emits four textured vertices with normals per cube face,
                // this emits only two vertices per cube: its grown min and max corners in blocks,
                // with color, overlay and light. For the hat cube at -4,-8,-4, size 8, grown 0.5,
                // x runs from (-4-0.5)/16 = -0.28125 to (-4-0.5+8+1)/16 = 0.28125.
                buffer.m_252986_(pose.m_85850_().m_252922_(), (c[0] - c[6] + i * (c[3] + 2 * c[6])) / 16, (c[1] - c[6] + i * (c[4] + 2 * c[6])) / 16, (c[2] - c[6] + i * (c[5] + 2 * c[6])) / 16)
                        .m_85950_(r, g, b, a).m_86008_(overlay).m_85969_(light).m_5752_();
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(pose, buffer, light, overlay, r, g, b, a);
        }
        pose.m_85849_();
    }
}
