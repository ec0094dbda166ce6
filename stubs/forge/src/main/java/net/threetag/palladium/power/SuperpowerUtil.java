// Stand-in for Palladium's SuperpowerUtil: adds and removes the superpower ids an entity holds.
package net.threetag.palladium.power;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.Collection;

public class SuperpowerUtil {
    /** Returns false when the entity holds the id already. */
    public static boolean addSuperpower(LivingEntity entity, ResourceLocation id) {
        PowerHandler handler = PowerManager.getPowerHandler(entity).orElseThrow();
        if (handler.superpowers.contains(id)) {
            return false;
        }
        return handler.superpowers.add(id);
    }

    public static boolean removeSuperpower(LivingEntity entity, ResourceLocation id) {
        return PowerManager.getPowerHandler(entity).orElseThrow().superpowers.remove(id);
    }

    /** A copy, so callers may remove powers while going through it. */
    public static Collection<ResourceLocation> getSuperpowerIds(LivingEntity entity) {
        return new ArrayList<>(PowerManager.getPowerHandler(entity).orElseThrow().superpowers);
    }
}
