// Stand-in for Palladium's Power: an id with abilities by key and energy bars by name, defined by the host (a pack).
package net.threetag.palladium.power;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.energybar.EnergyBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class Power {
    private final ResourceLocation id;
    private final Map<String, AbilityConfiguration> abilities = new LinkedHashMap<>();
    private final Map<String, EnergyBar.Configuration> energyBars = new LinkedHashMap<>();

    public Power(ResourceLocation id) {
        this.id = id;
    }

    public Power addAbility(AbilityConfiguration ability) {
        abilities.put(ability.getKey(), ability);
        return this;
    }

    public Power addEnergyBar(String name, int max, int autoIncrease) {
        energyBars.put(name, new EnergyBar.Configuration(name, max, autoIncrease));
        return this;
    }

    public ResourceLocation getId() {
        return id;
    }

    public Map<String, AbilityConfiguration> getAbilities() {
        return abilities;
    }

    public Map<String, EnergyBar.Configuration> getEnergyBars() {
        return energyBars;
    }

    /** A power from pack JSON: {"abilities": {key: ability}, "energy_bars": {name: {"max", "auto_increase_per_tick"}}}. */
    public static Power fromJSON(ResourceLocation id, JsonObject json) {
        Power power = new Power(id);
        if (json.has("abilities")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("abilities").entrySet()) {
                power.addAbility(AbilityConfiguration.fromJSON(e.getKey(), e.getValue().getAsJsonObject()));
            }
        }
        if (json.has("energy_bars")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("energy_bars").entrySet()) {
                JsonObject bar = e.getValue().getAsJsonObject();
                power.addEnergyBar(e.getKey(), bar.get("max").getAsInt(), bar.has("auto_increase_per_tick") ? bar.get("auto_increase_per_tick").getAsInt() : 0);
            }
        }
        return power;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
