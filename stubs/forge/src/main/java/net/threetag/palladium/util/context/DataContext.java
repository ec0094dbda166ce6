// Stand-in for Palladium's DataContext: the entity (and power holder / ability) a condition or layer is evaluated for.
package net.threetag.palladium.util.context;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.AbilityInstance;

public class DataContext {
    private final Entity entity;
    private final IPowerHolder powerHolder;
    private final AbilityInstance ability;

    private DataContext(Entity entity, IPowerHolder powerHolder, AbilityInstance ability) {
        this.entity = entity;
        this.powerHolder = powerHolder;
        this.ability = ability;
    }

    public static DataContext forEntity(Entity entity) {
        return new DataContext(entity, null, null);
    }

    public static DataContext forAbility(LivingEntity entity, AbilityInstance ability) {
        return new DataContext(entity, ability.getHolder(), ability);
    }

    public Entity getEntity() {
        return entity;
    }

    public LivingEntity getLivingEntity() {
        return entity instanceof LivingEntity living ? living : null;
    }

    public Level getLevel() {
        return entity != null ? entity.m_9236_() : null;
    }

    public IPowerHolder getPowerHolder() {
        return powerHolder;
    }

    public AbilityInstance getAbility() {
        return ability;
    }
}
