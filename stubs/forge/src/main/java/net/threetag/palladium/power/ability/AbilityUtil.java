// Stand-in for Palladium's AbilityUtil: looks up an entity's powers and ability instances.
package net.threetag.palladium.power.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.PowerHandler;
import net.threetag.palladium.power.PowerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AbilityUtil {
    private static IPowerHolder getHolder(LivingEntity entity, ResourceLocation powerId) {
        PowerHandler handler = PowerManager.getPowerHandler(entity).orElseThrow();
        return handler.getPowerHolder(PowerManager.getInstance(entity.m_9236_()).getPower(powerId));
    }

    public static boolean hasPower(LivingEntity entity, ResourceLocation powerId) {
        return getHolder(entity, powerId) != null;
    }

    public static AbilityInstance getInstance(LivingEntity entity, ResourceLocation powerId, String key) {
        IPowerHolder holder = getHolder(entity, powerId);
        return holder == null ? null : holder.getAbilities().get(key);
    }

    public static boolean isEnabled(LivingEntity entity, ResourceLocation powerId, String key) {
        AbilityInstance instance = getInstance(entity, powerId, key);
        return instance != null && instance.isEnabled();
    }

    /** The enabled instances of the given ability type across all of the entity's powers. */
    public static Collection<AbilityInstance> getEnabledInstances(LivingEntity entity, Ability ability) {
        List<AbilityInstance> list = new ArrayList<>();
        for (IPowerHolder holder : PowerManager.getPowerHandler(entity).orElseThrow().getPowerHolders()) {
            for (AbilityInstance instance : holder.getAbilities().values()) {
                if (instance.getConfiguration().getAbility() == ability && instance.isEnabled()) {
                    list.add(instance);
                }
            }
        }
        return list;
    }
}
