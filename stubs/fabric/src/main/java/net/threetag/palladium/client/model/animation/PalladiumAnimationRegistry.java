// Stand-in for Palladium's animation registry: the animations add-ons register through
// PalladiumClientEvents.REGISTER_ANIMATIONS (collected on first use), run in priority order.
package net.threetag.palladium.client.model.animation;

import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.PalladiumClientEvents;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PalladiumAnimationRegistry {
    private static Map<class_2960, PalladiumAnimation> animations;

    public static Map<class_2960, PalladiumAnimation> getAnimations() {
        if (animations == null) {
            animations = new LinkedHashMap<>();
            PalladiumClientEvents.REGISTER_ANIMATIONS.invoke(l -> l.register(animations::put));
        }
        return animations;
    }

    /** Runs every registered animation for the player, lowest priority first, into one builder. */
    public static PalladiumAnimation.Builder animate(class_742 player, class_572<?> model, PalladiumAnimation.FirstPersonContext context, float partialTicks) {
        PalladiumAnimation.Builder builder = new PalladiumAnimation.Builder();
        List<PalladiumAnimation> list = new ArrayList<>(getAnimations().values());
        list.sort(Comparator.comparingInt(PalladiumAnimation::getPriority));
        for (PalladiumAnimation animation : list) {
            animation.animate(builder, player, model, context, partialTicks);
        }
        return builder;
    }
}
