// Stand-in for Palladium's Abilities: the ability types Palladium registers that the mod names.
package net.threetag.palladium.power.ability;

import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class Abilities {
    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("palladium", Ability.REGISTRY);
    public static final RegistrySupplier<Ability> AIM = ABILITIES.register("aim", AimAbility::new);
}
