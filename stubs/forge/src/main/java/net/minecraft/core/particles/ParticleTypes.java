// Stand-in for Minecraft's ParticleTypes: the vanilla particle kinds the mod adds.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false) {
    });
    public static final SimpleParticleType f_123812_ = register("explosion_emitter", new SimpleParticleType(true));
    public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
    public static final SimpleParticleType f_123744_ = register("flame", new SimpleParticleType(false));

    private ParticleTypes() {
    }

    private static <T extends ParticleType<?>> T register(String id, T type) {
        BuiltInRegistries.f_257034_.register(new ResourceLocation(id), type);
        return type;
    }
}
