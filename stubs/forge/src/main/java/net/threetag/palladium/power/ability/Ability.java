// Stand-in for Palladium's Ability: an ability type with its properties; the base type does nothing each tick.
package net.threetag.palladium.power.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.documentation.IDefaultDocumentedConfigurable;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

public class Ability implements IDefaultDocumentedConfigurable {
    public static final PalladiumRegistry<Ability> REGISTRY = new PalladiumRegistry<>(new ResourceLocation("palladium", "abilities"));

    static {
        Abilities.init();
    }

    private final PropertyManager propertyManager = new PropertyManager();

    @Override
    public PropertyManager getPropertyManager() {
        return propertyManager;
    }

    /** Runs each tick for every instance of this type, after the instance's enabled state is updated. */
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
    }
}
