// Stand-in for Palladium's AbilityEnabledCondition: true while the referenced ability instance is enabled.
package net.threetag.palladium.condition;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityReference;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;
import net.threetag.palladium.util.property.StringProperty;

public class AbilityEnabledCondition extends Condition {
    private final AbilityReference ability;

    public AbilityEnabledCondition(AbilityReference ability) {
        this.ability = ability;
    }

    @Override
    public boolean active(DataContext context) {
        AbilityInstance entry = ability.getEntry(context.getLivingEntity(), context.getPowerHolder());
        return entry != null && entry.isEnabled();
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionSerializers.ABILITY_ENABLED.get();
    }

    public static class Serializer extends ConditionSerializer<AbilityEnabledCondition> {
        public static final PalladiumProperty<ResourceLocation> POWER = new ResourceLocationProperty("power").configurable("ID of the power the ability is in; the current power when left out");
        public static final PalladiumProperty<String> ABILITY = new StringProperty("ability").configurable("Key of the ability");

        public Serializer() {
            this.withProperty(POWER, null);
            this.withProperty(ABILITY, "ability_id");
        }

        @Override
        public AbilityEnabledCondition make(JsonObject json) {
            ResourceLocation power = getProperty(json, POWER);
            String key = getProperty(json, ABILITY);
            return new AbilityEnabledCondition(power != null ? new AbilityReference(power, key) : AbilityReference.fromString(key));
        }
    }
}
