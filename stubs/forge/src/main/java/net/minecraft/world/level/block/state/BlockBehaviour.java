// Stand-in for Minecraft's BlockBehaviour: a block's settings and its overridable reactions, and the
// state base that hands calls on to the block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

import java.util.Map;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
    }

    public BlockState m_6843_(BlockState state, net.minecraft.world.level.block.Rotation rotation) {
        return state;
    }

    /** Whether the block gives redstone power to its neighbours. */
    public boolean m_7899_(BlockState state) {
        return false;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        boolean canOcclude = true;
        boolean spawnParticlesOnBreak = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            p.destroyTime = block.f_60439_.destroyTime;
            p.explosionResistance = block.f_60439_.explosionResistance;
            p.canOcclude = block.f_60439_.canOcclude;
            return p;
        }

        public Properties m_278166_() {
            spawnParticlesOnBreak = false;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        public Block m_60734_() {
            return f_61112_;
        }

        /**
         * Only this air block counts as air here; Minecraft also counts cave air and void air,
         * through a flag in their settings.
         */
        public boolean m_60795_() {
            return f_61112_ == Blocks.f_50016_;
        }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return f_61112_.m_6227_((BlockState) this, level, hit.m_82425_(), player, hand, hit);
        }

        public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) {
            f_61112_.m_6810_((BlockState) this, level, pos, newState, moving);
        }

    }
}
