// Stand-in for Minecraft's BlockPlaceContext: where a block is being placed (next to the clicked face).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.hitResult());
    }

    @Override
    public BlockPos m_8083_() {
        return super.m_8083_().m_121945_(m_43719_());
    }
}
