// Stand-in for PlayerAnimator's IAnimation: an animation playing on a player model.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
    boolean isActive();
}
