// Stand-in for PlayerAnimator's AbstractFadeModifier: a fade between animations over some ticks.
package dev.kosmx.playerAnim.api.layered.modifier;

public abstract class AbstractFadeModifier {
    protected final int length;

    protected AbstractFadeModifier(int length) {
        this.length = length;
    }

    public static AbstractFadeModifier functionalFadeIn(int length, EasingFunction easing) {
        return new AbstractFadeModifier(length) {
        };
    }

    @FunctionalInterface
    public interface EasingFunction {
        float ease(String modelName, Object type, float value);
    }
}
