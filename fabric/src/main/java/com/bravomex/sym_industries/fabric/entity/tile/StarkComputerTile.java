/*
 * Block entity for the Stark computer block, built through the STARK_COMPUTER type whose factory
 * in SymTileEntities is this constructor; GeckoLib pulls its animation state from the returned
 * cache.
 */
package com.bravomex.sym_industries.fabric.entity.tile;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib block entity with no controllers and no saved fields.
 */
public class StarkComputerTile extends class_2586 implements GeoBlockEntity {

    /**
     * Made once per block entity with this as owner; the getter returns it each time.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public StarkComputerTile(class_2338 pos, class_2680 blockState) {
        super(SymTileEntities.STARK_COMPUTER, pos, blockState);
    }

    /**
     * Empty, so no animation is ever set up.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
