// Stand-in for GeckoLib's RawAnimation: a sequence of named animation stages.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    private final List<Animation> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        this.stages.add(new Animation(animationName, loopType));
        return this;
    }

    public RawAnimation thenPlay(String animationName) {
        return this.then(animationName, Animation.LoopType.PLAY_ONCE);
    }

    public RawAnimation thenLoop(String animationName) {
        return this.then(animationName, Animation.LoopType.LOOP);
    }

    /**
     * GeckoLib's stages also carry extra wait ticks; here a stage is only a name and loop type.
     */
    public List<Animation> getAnimationStages() {
        return this.stages;
    }
}
