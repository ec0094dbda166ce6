/*
 * GeckoLib block entity with no state of its own. Its type comes from
 * SymTileEntities.STARK_COMPUTER, which must be registered before construction, and it registers
 * no animation controllers, so the cache is its only GeckoLib member.
 */
package com.bravomex.sym_industries.forge.entity.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StarkComputerTile extends BlockEntity implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StarkComputerTile(BlockPos pos, BlockState blockState) {
        super(SymTileEntities.STARK_COMPUTER.get(), pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
