// Stand-in for GeckoLib's AnimationController: a named controller whose handler picks the animation
// each time it is processed; triggerable animations are set by name.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

import java.util.HashMap;
import java.util.Map;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private RawAnimation triggeredAnimation;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> stateHandler) {
        this(animatable, name, 0, stateHandler);
    }

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return this.name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation anim = this.triggerableAnimations.get(animName);
        if (anim == null) {
            return false;
        }
        this.triggeredAnimation = anim;
        return true;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentAnimation = animation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.triggeredAnimation != null ? this.triggeredAnimation : this.currentAnimation;
    }

    /** Runs the handler once; a STOP result clears the current animation. */
    public PlayState process(AnimationState<T> state) {
        // Here the handler runs even while a triggered animation is set, and that animation is
        // never cleared, so it stays current; GeckoLib skips the handler during a triggered
        // animation and clears it once it ends.
        PlayState result = this.stateHandler.handle(state);
        if (result == PlayState.STOP && this.triggeredAnimation == null) {
            this.currentAnimation = null;
        }
        return result;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
