// Stand-in for Palladium's AimAbility: aiming with one or both arms; its properties and defaults.
package net.threetag.palladium.power.ability;

import net.threetag.palladium.util.property.ArmTypeProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class AimAbility extends Ability {
    public static final PalladiumProperty<ArmTypeProperty.ArmType> ARM = new ArmTypeProperty("arm").configurable("Which arm(s) aim");
    public static final PalladiumProperty<Integer> TIME = new IntegerProperty("time").configurable("Ticks the arm takes to rise");
    /**
     * Nothing here advances TIMER; Palladium's AimAbility steps it toward TIME while enabled.
     */
    public static final PalladiumProperty<Integer> TIMER = new IntegerProperty("timer");
    public static final PalladiumProperty<Integer> PREV_TIMER = new IntegerProperty("prev_timer");

    public AimAbility() {
        this.withProperty(ARM, ArmTypeProperty.ArmType.MAIN_ARM);
        this.withProperty(TIME, 10);
        this.withProperty(TIMER, 0);
        this.withProperty(PREV_TIMER, 0);
    }
}
