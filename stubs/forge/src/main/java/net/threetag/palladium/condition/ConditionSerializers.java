// Stand-in for Palladium's ConditionSerializers: the register of condition types (namespace palladium).
package net.threetag.palladium.condition;

import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

@SuppressWarnings("rawtypes")
public class ConditionSerializers {
    public static final DeferredRegister<ConditionSerializer> CONDITION_SERIALIZERS = DeferredRegister.create("palladium", ConditionSerializer.REGISTRY);

    public static final RegistrySupplier<ConditionSerializer> ABILITY_ENABLED = CONDITION_SERIALIZERS.register("ability_enabled", AbilityEnabledCondition.Serializer::new);

    /** Loads this class, registering Palladium's own condition types. */
    public static void init() {
    }
}
