// Stand-in for Palladium's IPowerHolder: one power held by one entity, with its ability instances and energy bars.
package net.threetag.palladium.power;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.energybar.EnergyBar;

import java.util.Map;

public interface IPowerHolder {
    Power getPower();

    LivingEntity getEntity();

    Map<String, AbilityInstance> getAbilities();

    Map<String, EnergyBar> getEnergyBars();
}
