/*
 * A GeckoLib animatable that plays one looping "animation.star.spin" clip through a single
 * controller. Its animation time comes from the render tick clock, not from any object passed to
 * it. The constructor registers the instance with SingletonGeoAnimatable, so one instance serves
 * all uses. Java runs the cache field initializer before the constructor body, so the cache exists
 * before registration.
 */
package com.bravomex.sym_industries.fabric.util;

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
    public PatreonStar(){
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Static and shared by every instance, since the clip never changes.
     */
    private static final RawAnimation ANIM = RawAnimation.begin().thenLoop("animation.star.spin");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The controller name "start" is the key GeckoLib uses for this controller, so it must
        // stay unique within this animatable.
        controllerRegistrar.add(new AnimationController<>(this, "start", this::animState));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    private PlayState animState(final AnimationState<PatreonStar> state) {
        // Returns the same looping clip every frame, so the spin never stops or switches.
        return state.setAndContinue(ANIM);
    }

    @Override
    public double getTick(Object object) {
        return RenderUtils.getCurrentTick();
    }
}
