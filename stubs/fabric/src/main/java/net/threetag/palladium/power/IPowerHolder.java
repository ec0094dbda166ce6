// Stand-in for Palladium's IPowerHolder: one held power with its ability instances and energy bars.
package net.threetag.palladium.power;

import net.minecraft.class_1309;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.energybar.EnergyBar;

import java.util.Map;

public interface IPowerHolder {
    Power getPower();

    class_1309 getEntity();

    Map<String, AbilityInstance> getAbilities();

    Map<String, EnergyBar> getEnergyBars();

    void tick();
}
