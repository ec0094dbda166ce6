/*
 * Provides a GeckoLib animatable tied to no entity or item that plays one looping spin animation.
 * The constructor registers the instance as a synced singleton animatable. The cache field
 * initializer runs before the constructor body, so the cache already exists when that registration
 * happens. The single controller always continues the same animation, and its clock is the
 * renderer's current tick.
 */
package com.bravomex.sym_industries.forge.util;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtils;

public class PatreonStar implements GeoAnimatable {

    public PatreonStar() {
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation ANIM = RawAnimation.begin()
            .thenLoop("animation.star.spin");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "start", this::animState));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    private PlayState animState(AnimationState<PatreonStar> state) {
        // Continuing on every call means the loop never stops once started.
        return state.setAndContinue(ANIM);
    }

    @Override
    public double getTick(Object object) {
        return RenderUtils.getCurrentTick();
    }
}
