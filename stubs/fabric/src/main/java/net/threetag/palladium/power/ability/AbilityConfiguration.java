// Stand-in for Palladium's AbilityConfiguration: one ability of a power, by key: its type, property
// values, unlocking and enabling conditions and whether a key drives it. Built by the host.
package net.threetag.palladium.power.ability;

import net.minecraft.class_2561;
import net.threetag.palladium.condition.Condition;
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
    private KeyType keyType = KeyType.NONE;

    public AbilityConfiguration(String key, Ability ability) {
        this.key = key;
        this.ability = ability;
        this.propertyManager.copyFrom(ability.getPropertyManager());
    }

    public <T> AbilityConfiguration set(PalladiumProperty<T> property, T value) {
        this.propertyManager.register(property, value);
        return this;
    }

    public AbilityConfiguration unlockedBy(Condition condition) {
        this.unlockingConditions.add(condition);
        return this;
    }

    public AbilityConfiguration enabledBy(Condition condition) {
        this.enablingConditions.add(condition);
        return this;
    }

    /** HELD: enabled while the key is down; TOGGLE: each press switches it. */
    public AbilityConfiguration keyBound(KeyType keyType) {
        this.keyType = keyType;
        return this;
    }

    public String getKey() {
        return this.key;
    }

    public Ability getAbility() {
        return this.ability;
    }

    public PropertyManager getPropertyManager() {
        return this.propertyManager;
    }

    public List<Condition> getUnlockingConditions() {
        return this.unlockingConditions;
    }

    public List<Condition> getEnablingConditions() {
        return this.enablingConditions;
    }

    public KeyType getKeyType() {
        return this.keyType;
    }

    public enum KeyType {
        NONE, HELD, TOGGLE
    }

    /** What buying an ability costs: the icon, the amount and its description. */
    public static class UnlockData {
        public final IIcon icon;
        public final int amount;
        public final class_2561 description;

        public UnlockData(IIcon icon, int amount, class_2561 description) {
            this.icon = icon;
            this.amount = amount;
            this.description = description;
        }
    }
}
