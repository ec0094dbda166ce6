// Stand-in for Palladium's Ability: an ability type with its configurable properties and their
// defaults, registered in Ability.REGISTRY.
package net.threetag.palladium.power.ability;

import net.minecraft.class_2960;
import net.threetag.palladium.documentation.IDefaultDocumentedConfigurable;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

/**
 * Palladium's Ability has tick hooks; this stub has none, so types only carry property defaults.
 */
public class Ability implements IDefaultDocumentedConfigurable {
    public static final PalladiumRegistry<Ability> REGISTRY = PalladiumRegistry.create(new class_2960("palladium", "abilities"));

    private final PropertyManager propertyManager = new PropertyManager();

    public <T> Ability withProperty(PalladiumProperty<T> property, T value) {
        this.propertyManager.register(property, value);
        return this;
    }

    public PropertyManager getPropertyManager() {
        return this.propertyManager;
    }
}
