// Stand-in for Palladium's Condition: a test on a DataContext, made by a ConditionSerializer from JSON.
package net.threetag.palladium.condition;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PropertyManager;

import java.util.List;

public abstract class Condition {
    public abstract boolean active(DataContext context);

    public abstract ConditionSerializer getSerializer();

    /** Called once when an ability instance using this condition is created; may register properties on it. */
    public void init(LivingEntity entity, AbilityInstance entry, PropertyManager manager) {
    }

    public static boolean checkConditions(List<Condition> conditions, DataContext context) {
        for (Condition condition : conditions) {
            if (!condition.active(context)) {
                return false;
            }
        }
        return true;
    }
}
