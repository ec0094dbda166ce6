// Stand-in for GeckoLib's Animation: one stage of a raw animation, a name and how it loops.
package software.bernie.geckolib.core.animation;

public record Animation(String name, LoopType loopType) {
    public enum LoopType {
        DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
    }
}
