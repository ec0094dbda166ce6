// Stand-in for Minecraft's SignalGetter: whether a block receives redstone power from a neighbour.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface SignalGetter extends BlockGetter {
    boolean m_276867_(BlockPos pos);
}
