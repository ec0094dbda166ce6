/*
 * Holds the deferred ability register for the sym_industries namespace and its single entry.
 */
package com.bravomex.sym_industries.fabric.ability;

import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class SymAbilities {
    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create("sym_industries", Ability.REGISTRY);

    /**
     * The registered id is sym_industries:iron_man, and the factory builds an IronManSuit.
     */
    public static final RegistrySupplier<Ability> IRON_MAN_SUIT = ABILITIES.register("iron_man", IronManSuit::new);
}
