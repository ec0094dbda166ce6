// Stand-in for PlayerAnimator's KeyframeAnimationPlayer: plays one keyframe animation.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation animation;

    public KeyframeAnimationPlayer(KeyframeAnimation animation) {
        this.animation = animation;
    }

    public KeyframeAnimation getData() {
        return this.animation;
    }

    /**
     * Always true here, while PlayerAnimator's goes false once playback ends.
     */
    @Override
    public boolean isActive() {
        return true;
    }
}
