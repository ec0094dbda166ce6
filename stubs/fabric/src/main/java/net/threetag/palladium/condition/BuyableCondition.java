// Stand-in for Palladium's BuyableCondition: holds once the entity has bought it. init adds the
// "bought" state to the ability instance; buy pays with takeFromEntity when isAvailable allows it.
package net.threetag.palladium.condition;

import net.minecraft.class_1309;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public abstract class BuyableCondition extends Condition {
    public static final PalladiumProperty<Boolean> BOUGHT = new BooleanProperty("bought");

    public abstract AbilityConfiguration.UnlockData createData();

    public abstract boolean isAvailable(class_1309 entity);

    public abstract boolean takeFromEntity(class_1309 entity);

    @Override
    public void init(class_1309 entity, AbilityInstance entry, PropertyManager manager) {
        manager.register(BOUGHT, false);
    }

    @Override
    public boolean active(DataContext context) {
        return context.getAbility() != null && Boolean.TRUE.equals(context.getAbility().getProperty(BOUGHT));
    }

    /** Buys the ability for the entity; false when already bought, unavailable or unpaid. */
    public boolean buy(class_1309 entity, AbilityInstance instance) {
        if (Boolean.TRUE.equals(instance.getProperty(BOUGHT)) || !this.isAvailable(entity) || !this.takeFromEntity(entity)) {
            return false;
        }
        instance.setProperty(BOUGHT, true);
        return true;
    }
}
