// Stand-in for PlayerAnimator's ModifierLayer: holds the animation a player currently plays.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private T animation;

    public T getAnimation() {
        return this.animation;
    }

    public void setAnimation(T animation) {
        this.animation = animation;
    }

    /** Switches to the new animation; the fade is a drawing matter and is not applied here. */
    public void replaceAnimationWithFade(AbstractFadeModifier fade, T animation) {
        this.animation = animation;
    }

    @Override
    public boolean isActive() {
        return this.animation != null && this.animation.isActive();
    }
}
