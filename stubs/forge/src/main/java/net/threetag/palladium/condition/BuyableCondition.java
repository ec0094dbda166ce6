// Stand-in for Palladium's BuyableCondition: an unlock that is bought once (buy() checks isAvailable, then takeFromEntity).
package net.threetag.palladium.condition;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public abstract class BuyableCondition extends Condition {
    public static final PalladiumProperty<Boolean> BOUGHT = new BooleanProperty("bought");

    public abstract AbilityConfiguration.UnlockData createData();

    public abstract boolean isAvailable(LivingEntity entity);

    public abstract boolean takeFromEntity(LivingEntity entity);

    @Override
    public void init(LivingEntity entity, AbilityInstance entry, PropertyManager manager) {
        manager.register(BOUGHT, false);
    }

    @Override
    public boolean active(DataContext context) {
        AbilityInstance entry = context.getAbility();
        return entry != null && Boolean.TRUE.equals(entry.getProperty(BOUGHT));
    }

    /** What the power screen's buy button does: pays and marks the ability bought. */
    public boolean buy(LivingEntity entity, AbilityInstance entry) {
        if (!Boolean.TRUE.equals(entry.getProperty(BOUGHT)) && isAvailable(entity) && takeFromEntity(entity)) {
            entry.setProperty(BOUGHT, true);
            return true;
        }
        return false;
    }
}
