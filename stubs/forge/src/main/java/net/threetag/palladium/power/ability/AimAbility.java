// Stand-in for Palladium's AimAbility: raises an arm; TIMER counts up to TIME while enabled and back down after.
package net.threetag.palladium.power.ability;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.property.ArmTypeProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class AimAbility extends Ability {
    public static final PalladiumProperty<Integer> TIME = new IntegerProperty("time").configurable("Ticks the arm takes to rise");
    public static final PalladiumProperty<ArmTypeProperty.ArmType> ARM = new ArmTypeProperty("arm").configurable("Arm(s) that aim");
    public static final PalladiumProperty<Integer> TIMER = new IntegerProperty("timer");
    public static final PalladiumProperty<Integer> PREV_TIMER = new IntegerProperty("prev_timer");

    public AimAbility() {
        this.withProperty(TIME, 10);
        this.withProperty(ARM, ArmTypeProperty.ArmType.RIGHT_ARM);
        this.withProperty(TIMER, 0);
        this.withProperty(PREV_TIMER, 0);
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        int timer = entry.getProperty(TIMER);
        entry.setProperty(PREV_TIMER, timer);
        if (enabled && timer < entry.getProperty(TIME)) {
            entry.setProperty(TIMER, timer + 1);
        } else if (!enabled && timer > 0) {
            entry.setProperty(TIMER, timer - 1);
        }
    }
}
