// Stand-in for Minecraft's SignalGetter: redstone signals (the stand-in level has no redstone sources).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface SignalGetter extends BlockGetter {
    boolean m_276867_(BlockPos pos);
}
