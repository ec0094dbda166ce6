// Stand-in for Palladium's AbilityUtil: looks up an entity's powers and ability instances.
package net.threetag.palladium.power.ability;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.PowerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AbilityUtil {
    private static IPowerHolder holder(class_1309 entity, class_2960 powerId) {
        return PowerManager.getPowerHandler(entity)
                .map(h -> h.getPowerHolder(PowerManager.getInstance(entity.method_37908()).getPower(powerId))).orElse(null);
    }

    public static boolean hasPower(class_1309 entity, class_2960 powerId) {
        return holder(entity, powerId) != null;
    }

    public static AbilityInstance getInstance(class_1309 entity, class_2960 powerId, String key) {
        IPowerHolder holder = holder(entity, powerId);
        return holder != null ? holder.getAbilities().get(key) : null;
    }

    public static boolean isEnabled(class_1309 entity, class_2960 powerId, String key) {
        AbilityInstance instance = getInstance(entity, powerId, key);
        return instance != null && instance.isEnabled();
    }

    public static Collection<AbilityInstance> getEnabledInstances(class_1309 entity, Ability ability) {
        List<AbilityInstance> list = new ArrayList<>();
        PowerManager.getPowerHandler(entity).ifPresent(h -> h.getPowerHolders().forEach(holder ->
                holder.getAbilities().values().forEach(a -> {
                    if (a.isEnabled() && a.getConfiguration().getAbility() == ability) {
                        list.add(a);
                    }
                })));
        return list;
    }
}
