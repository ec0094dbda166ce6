// Stand-in for Palladium's Power: an id with its abilities by key and its energy bars. Powers are
// data of add-on packs; the host (a test or a run) builds them with addAbility/addEnergyBar and
// registers them with PowerManager.register.
package net.threetag.palladium.power;

import net.minecraft.class_2960;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.energybar.EnergyBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class Power {
    private final class_2960 id;
    private final Map<String, AbilityConfiguration> abilities = new LinkedHashMap<>();
    private final Map<String, EnergyBar> energyBars = new LinkedHashMap<>();

    public Power(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return this.id;
    }

    public Power addAbility(AbilityConfiguration configuration) {
        this.abilities.put(configuration.getKey(), configuration);
        return this;
    }

    public Power addEnergyBar(String name, int max, int autoIncrease) {
        this.energyBars.put(name, new EnergyBar(name, max, autoIncrease));
        return this;
    }

    public Map<String, AbilityConfiguration> getAbilities() {
        return this.abilities;
    }

    public Map<String, EnergyBar> getEnergyBars() {
        return this.energyBars;
    }

    @Override
    public String toString() {
        return "Power[" + this.id + "]";
    }
}
