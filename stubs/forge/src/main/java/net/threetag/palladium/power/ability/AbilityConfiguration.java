// Stand-in for Palladium's AbilityConfiguration: an ability of a power: its key, type, property values and conditions.
package net.threetag.palladium.power.ability;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.icon.IIcon;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

import java.util.ArrayList;
import java.util.List;

public class AbilityConfiguration {
    private final String key;
    private final Ability ability;
    private final PropertyManager propertyManager = new PropertyManager();
    private final List<Condition> unlockingConditions = new ArrayList<>();
    private final List<Condition> enablingConditions = new ArrayList<>();

    public AbilityConfiguration(String key, Ability ability) {
        this.key = key;
        this.ability = ability;
        this.propertyManager.copyFrom(ability.getPropertyManager());
    }

    public <T> AbilityConfiguration set(PalladiumProperty<T> property, T value) {
        propertyManager.set(property, value);
        return this;
    }

    /** With none, the ability stays unlocked (or as the host sets it). */
    public AbilityConfiguration addUnlockingCondition(Condition condition) {
        unlockingConditions.add(condition);
        return this;
    }

    /** With none, the ability is enabled by its key (AbilityInstance.keyPressed) or by the host. */
    public AbilityConfiguration addEnablingCondition(Condition condition) {
        enablingConditions.add(condition);
        return this;
    }

    public String getKey() {
        return key;
    }

    public Ability getAbility() {
        return ability;
    }

    public PropertyManager getPropertyManager() {
        return propertyManager;
    }

    public List<Condition> getUnlockingConditions() {
        return unlockingConditions;
    }

    public List<Condition> getEnablingConditions() {
        return enablingConditions;
    }

    /** From pack JSON: "type" (ability id), property values by key, "conditions": {"unlocking": [...], "enabling": [...]}. */
    public static AbilityConfiguration fromJSON(String key, JsonObject json) {
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        Ability ability = Ability.REGISTRY.get(type);
        if (ability == null) {
            throw new JsonParseException("Unknown ability type '" + type + "'");
        }
        AbilityConfiguration configuration = new AbilityConfiguration(key, ability);
        configuration.propertyManager.fromJSON(json);
        if (json.has("conditions")) {
            JsonObject conditions = json.getAsJsonObject("conditions");
            if (conditions.has("unlocking")) {
                configuration.unlockingConditions.addAll(ConditionSerializer.listFromJSON(conditions.get("unlocking")));
            }
            if (conditions.has("enabling")) {
                configuration.enablingConditions.addAll(ConditionSerializer.listFromJSON(conditions.get("enabling")));
            }
        }
        return configuration;
    }

    /** What a buyable unlock shows: an icon, the amount it costs and a description. */
    public static class UnlockData {
        public final IIcon icon;
        public final int amount;
        public final Component description;

        public UnlockData(IIcon icon, int amount, Component description) {
            this.icon = icon;
            this.amount = amount;
            this.description = description;
        }
    }
}
