/*
 * GeckoLib block entity with no state of its own. It takes its type from
 * SymTileEntities.MK_3_CONSTRUCTION, so that entry must be registered before one is built, and it
 * registers no animation controllers, leaving the cache as the only GeckoLib member.
 */
package com.bravomex.sym_industries.forge.entity.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Mk3ConstructionTile extends BlockEntity implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Mk3ConstructionTile(BlockPos pos, BlockState blockState) {
        super(SymTileEntities.MK_3_CONSTRUCTION.get(), pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
