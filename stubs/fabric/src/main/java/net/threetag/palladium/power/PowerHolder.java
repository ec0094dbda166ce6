// Stand-in for Palladium's default power holder: ability instances and energy bars for one power.
package net.threetag.palladium.power;

import net.minecraft.class_1309;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.energybar.EnergyBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class PowerHolder implements IPowerHolder {
    private final class_1309 entity;
    private final Power power;
    private final Map<String, AbilityInstance> abilities = new LinkedHashMap<>();
    private final Map<String, EnergyBar> energyBars = new LinkedHashMap<>();

    public PowerHolder(class_1309 entity, Power power) {
        this.entity = entity;
        this.power = power;
        power.getEnergyBars().forEach((name, bar) -> this.energyBars.put(name, bar.copy()));
        power.getAbilities().forEach((key, config) -> this.abilities.put(key, new AbilityInstance(config, this)));
    }

    @Override
    public Power getPower() {
        return this.power;
    }

    @Override
    public class_1309 getEntity() {
        return this.entity;
    }

    @Override
    public Map<String, AbilityInstance> getAbilities() {
        return this.abilities;
    }

    @Override
    public Map<String, EnergyBar> getEnergyBars() {
        return this.energyBars;
    }

    @Override
    public void tick() {
        this.energyBars.values().forEach(EnergyBar::tick);
        this.abilities.values().forEach(a -> a.tick(this.entity));
    }
}
