// Stand-in for PlayerAnimator's PlayerAnimationRegistry: the player animations loaded from
// resources, by id. No animation files are loaded here, so only what the host puts in is found.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.class_2960;

import java.util.HashMap;
import java.util.Map;

public class PlayerAnimationRegistry {
    public static final Map<class_2960, KeyframeAnimation> ANIMATIONS = new HashMap<>();

    public static KeyframeAnimation getAnimation(class_2960 id) {
        return ANIMATIONS.get(id);
    }
}
