// Stand-in for Palladium's AbilityReference: "power#ability" or just "ability" (in the power at hand).
package net.threetag.palladium.power.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.IPowerHolder;

public record AbilityReference(ResourceLocation powerId, String abilityKey) {

    public static AbilityReference fromString(String reference) {
        int i = reference.indexOf('#');
        return i < 0 ? new AbilityReference(null, reference) : new AbilityReference(new ResourceLocation(reference.substring(0, i)), reference.substring(i + 1));
    }

    public AbilityInstance getEntry(LivingEntity entity, IPowerHolder powerHolder) {
        if (powerId == null) {
            return powerHolder != null ? powerHolder.getAbilities().get(abilityKey) : null;
        }
        return entity != null ? AbilityUtil.getInstance(entity, powerId, abilityKey) : null;
    }
}
