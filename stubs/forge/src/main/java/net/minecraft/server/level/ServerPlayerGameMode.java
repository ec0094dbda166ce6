// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking blocks and using items on blocks, with
// Forge's BreakEvent and RightClickBlock events.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    /** Breaks the block unless a BreakEvent listener cancels it. */
    public boolean m_9280_(BlockPos pos) {
        Level level = f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, f_9245_)).isCanceled()) {
            return false;
        }
        return level.m_46961_(pos, !f_9245_.m_7500_());
    }

    /** A right click on a block: the RightClickBlock event, then the block's use, then the item's use on it. */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        PlayerInteractEvent.RightClickBlock event = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit));
        if (event.isCanceled()) {
            return event.getCancellationResult();
        }
        InteractionResult result = level.m_8055_(hit.m_82425_()).m_60664_(level, player, hand, hit);
        if (result.m_19077_() || stack.m_41619_()) {
            return result;
        }
        return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }
}
