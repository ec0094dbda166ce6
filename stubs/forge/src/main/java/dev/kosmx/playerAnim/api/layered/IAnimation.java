// Stand-in for PlayerAnimator's IAnimation: an animation that may be playing on a player.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
    boolean isActive();
}
