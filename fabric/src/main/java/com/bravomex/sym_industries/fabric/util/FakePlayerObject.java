/*
 * GeckoLib animatable item object with one controller that plays the mark 42 suit-up animation
 * once when triggered. It gives GeckoLib its instance cache, its controllers, the render tick and
 * a renderer provider.
 */
package com.bravomex.sym_industries.fabric.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtils;

public class FakePlayerObject implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The handler always returns CONTINUE, so the animation runs only after it is triggered by the
     * name given to triggerableAnim, which is the same string as the animation name.
     */
    public final AnimationController<FakePlayerObject> MARK_42_SUIT_UP_1 = new AnimationController(this, "mark42_suit_up_1", (state) -> PlayState.CONTINUE).triggerableAnim("animation.mark_42.suit_up", RawAnimation.begin().then("animation.mark_42.suit_up", Animation.LoopType.PLAY_ONCE));

    public FakePlayerObject() {
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(MARK_42_SUIT_UP_1);
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Ignores its argument and returns the current render tick from RenderUtils.
     */
    public double getTick(Object object) {
        return RenderUtils.getCurrentTick();
    }

    /**
     * Empty, so this method registers no renderer for this object.
     */
    public void createRenderer(Consumer<Object> consumer) {
    }

    /**
     * Although declared after the constructor, this field is initialized with the other fields in
     * textual order, after cache and the controller, each time an instance is created.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }
}
