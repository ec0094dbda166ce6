// Stand-in for Palladium's power holder: the instances of one power's abilities and bars on one entity.
package net.threetag.palladium.power;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.energybar.EnergyBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class PowerHolder implements IPowerHolder {
    private final Power power;
    private final LivingEntity entity;
    private final Map<String, AbilityInstance> abilities = new LinkedHashMap<>();
    private final Map<String, EnergyBar> energyBars = new LinkedHashMap<>();

    public PowerHolder(LivingEntity entity, Power power) {
        this.power = power;
        this.entity = entity;
        for (EnergyBar.Configuration bar : power.getEnergyBars().values()) {
            energyBars.put(bar.name(), new EnergyBar(bar));
        }
        for (AbilityConfiguration configuration : power.getAbilities().values()) {
            abilities.put(configuration.getKey(), new AbilityInstance(entity, configuration, this));
        }
    }

    @Override
    public Power getPower() {
        return power;
    }

    @Override
    public LivingEntity getEntity() {
        return entity;
    }

    @Override
    public Map<String, AbilityInstance> getAbilities() {
        return abilities;
    }

    @Override
    public Map<String, EnergyBar> getEnergyBars() {
        return energyBars;
    }

    public void tick() {
        energyBars.values().forEach(EnergyBar::tick);
        for (AbilityInstance instance : abilities.values()) {
            instance.tick(entity);
        }
    }
}
