// Stand-in for Palladium's AbilityEnabledCondition: holds while the referenced ability is enabled.
package net.threetag.palladium.condition;

import com.google.gson.JsonObject;
import net.minecraft.class_2960;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityReference;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationProperty;
import net.threetag.palladium.util.property.StringProperty;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class AbilityEnabledCondition extends Condition {
    public static final RegistrySupplier<ConditionSerializer> SERIALIZER = ConditionSerializers.CONDITION_SERIALIZERS.register("ability_enabled", Serializer::new);
    private final AbilityReference ability;

    public AbilityEnabledCondition(AbilityReference ability) {
        this.ability = ability;
    }

    @Override
    public boolean active(DataContext context) {
        AbilityInstance entry = this.ability.getEntry(context.getLivingEntity(), context.getPowerHolder());
        return entry != null && entry.isEnabled();
    }

    @Override
    public ConditionSerializer getSerializer() {
        return SERIALIZER.get();
    }

    public static class Serializer extends ConditionSerializer {
        public static final PalladiumProperty<class_2960> POWER = new ResourceLocationProperty("power").configurable("ID of the power the ability is in; the current power when left out");
        public static final PalladiumProperty<String> ABILITY = new StringProperty("ability").configurable("Key of the ability");

        public Serializer() {
            this.withProperty(POWER, null);
            this.withProperty(ABILITY, "ability_id");
        }

        @Override
        public Condition make(JsonObject json) {
            class_2960 power = this.getProperty(json, POWER);
            String key = this.getProperty(json, ABILITY);
            return new AbilityEnabledCondition(power != null ? new AbilityReference(power, key) : AbilityReference.fromString(key));
        }
    }
}
