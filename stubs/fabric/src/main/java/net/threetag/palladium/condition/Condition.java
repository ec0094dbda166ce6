// Stand-in for Palladium's Condition: a test on a data context, set up once per ability instance.
package net.threetag.palladium.condition;

import net.minecraft.class_1309;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PropertyManager;

public abstract class Condition {
    public abstract boolean active(DataContext context);

    public abstract ConditionSerializer getSerializer();

    public void init(class_1309 entity, AbilityInstance entry, PropertyManager manager) {
    }
}
