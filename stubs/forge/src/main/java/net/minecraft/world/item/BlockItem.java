// Stand-in for Minecraft's BlockItem: the item of a block; using it on a block face places the block there.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockPos pos = place.m_8083_();
        Level level = place.m_43725_();
        // Placement needs an air block here, whereas Minecraft also replaces replaceable blocks
        // and checks for entities in the way.
        if (!level.m_8055_(pos).m_60795_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = block.m_5573_(place);
        if (state == null || !level.m_7731_(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        if (place.m_43723_() == null || !place.m_43723_().m_150110_().f_35937_) {
            place.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }
}
