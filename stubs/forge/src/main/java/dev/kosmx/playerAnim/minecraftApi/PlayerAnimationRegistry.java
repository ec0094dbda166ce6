// Stand-in for PlayerAnimator's PlayerAnimationRegistry: keyframe animations by id, as loaded from packs' player_animation files.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class PlayerAnimationRegistry {
    private static final Map<ResourceLocation, KeyframeAnimation> ANIMATIONS = new HashMap<>();

    /** What loading a pack's animation file does. */
    public static void register(ResourceLocation id, KeyframeAnimation animation) {
        ANIMATIONS.put(id, animation);
    }

    public static KeyframeAnimation getAnimation(ResourceLocation id) {
        return ANIMATIONS.get(id);
    }
}
