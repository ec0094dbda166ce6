// Stand-in for Palladium's Abilities: the register of ability types (namespace palladium).
package net.threetag.palladium.power.ability;

import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class Abilities {
    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("palladium", Ability.REGISTRY);

    /** A type with no behaviour of its own: the ability is only a state others read. */
    public static final RegistrySupplier<Ability> DUMMY = ABILITIES.register("dummy", Ability::new);
    public static final RegistrySupplier<Ability> AIM = ABILITIES.register("aim", AimAbility::new);

    /** Loads this class, registering Palladium's own ability types. */
    public static void init() {
    }
}
