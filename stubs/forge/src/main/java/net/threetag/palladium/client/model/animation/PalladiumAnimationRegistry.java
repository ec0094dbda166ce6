// Stand-in for Palladium's animation registry: mods register PalladiumAnimations by id; the player renderer runs them by priority.
package net.threetag.palladium.client.model.animation;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PalladiumAnimationRegistry {
    private static final Map<ResourceLocation, PalladiumAnimation> ANIMATIONS = new LinkedHashMap<>();

    public static void register(ResourceLocation id, PalladiumAnimation animation) {
        ANIMATIONS.put(id, animation);
    }

    public static PalladiumAnimation get(ResourceLocation id) {
        return ANIMATIONS.get(id);
    }

    /** Runs every animation, lowest priority first, on a fresh Builder and applies the result to the model. */
    public static PalladiumAnimation.Builder animate(AbstractClientPlayer player, HumanoidModel<?> model, PalladiumAnimation.FirstPersonContext context, float partialTicks) {
        List<PalladiumAnimation> list = new ArrayList<>(ANIMATIONS.values());
        list.sort(Comparator.comparingInt(PalladiumAnimation::getPriority));
        PalladiumAnimation.Builder builder = new PalladiumAnimation.Builder();
        for (PalladiumAnimation animation : list) {
            animation.animate(builder, player, model, context, partialTicks);
        }
        builder.apply(model);
        return builder;
    }
}
