// Stand-in for Minecraft's ParticleOptions: a particle to add (particles are not drawn).
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
