// Stand-in for Palladium's DataContext: what a condition or icon is evaluated for (entity, power
// holder, ability instance).
package net.threetag.palladium.util.context;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.AbilityInstance;

public class DataContext {
    private final class_1297 entity;
    private final IPowerHolder powerHolder;
    private final AbilityInstance ability;

    public DataContext(class_1297 entity, IPowerHolder powerHolder, AbilityInstance ability) {
        this.entity = entity;
        this.powerHolder = powerHolder;
        this.ability = ability;
    }

    public static DataContext forEntity(class_1297 entity) {
        return new DataContext(entity, null, null);
    }

    public static DataContext forAbility(class_1309 entity, AbilityInstance ability) {
        return new DataContext(entity, ability.getHolder(), ability);
    }

    public class_1297 getEntity() {
        return this.entity;
    }

    public class_1309 getLivingEntity() {
        return this.entity instanceof class_1309 living ? living : null;
    }

    public class_1937 getLevel() {
        return this.entity != null ? this.entity.method_37908() : null;
    }

    public IPowerHolder getPowerHolder() {
        return this.powerHolder;
    }

    public AbilityInstance getAbility() {
        return this.ability;
    }
}
