/*
 * Registers the mod's sound events under the "sym_industries" namespace and plays one-shot ability
 * sounds for a player. abilitySounds is the entry point: it reads the player's mark id and, for
 * each ability, asks isStartSound or isStopSound whether the player's ability tag holds 9 under
 * "<ability>_start" or "<ability>_stop". When it does, the chosen event is played through
 * Utils.playSound with a volume, pitch and radius. Mark-specific branches pick different events
 * for the same ability. playFirtTick and playLastTick read the Palladium ability's enabled-tick
 * counters instead.
 */
package com.bravomex.sym_industries.fabric.sounds;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class SymSounds {
    /**
     * Static initializers run in textual order, so this is created before the static block at the
     * end uses it through register; the block must stay after this declaration.
     */
    public static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create("sym_industries", class_7924.field_41225);
    /**
     * All suppliers below are assigned in the static block at the end of the class, each through
     * register with its lower-case name.
     */
    public static final RegistrySupplier<class_3414> BARREL_ROLL;
    public static final RegistrySupplier<class_3414> DRILLING_LOOP;
    public static final RegistrySupplier<class_3414> DRILLING_START;
    public static final RegistrySupplier<class_3414> FLIGHT_LOOP;
    public static final RegistrySupplier<class_3414> FLIGHT_LOOP_2;
    public static final RegistrySupplier<class_3414> FLIGHT_START;
    public static final RegistrySupplier<class_3414> FLIGHT_START_2;
    public static final RegistrySupplier<class_3414> FLIGHT_STOP;
    public static final RegistrySupplier<class_3414> FOREARM_MISSILE_ENABLE;
    public static final RegistrySupplier<class_3414> FOREARM_MISSILE_SHOOT;
    public static final RegistrySupplier<class_3414> HELMET_CLOSE;
    public static final RegistrySupplier<class_3414> HELMET_OPEN;
    public static final RegistrySupplier<class_3414> HOVER_ENABLE;
    public static final RegistrySupplier<class_3414> HOVER_LOOP;
    public static final RegistrySupplier<class_3414> ICINGPROBLEM_START;
    public static final RegistrySupplier<class_3414> ICINGPROBLEM_STOP;
    public static final RegistrySupplier<class_3414> IRONMAN_PUNCH;
    public static final RegistrySupplier<class_3414> IRONMAN_WALK_1;
    public static final RegistrySupplier<class_3414> LANDING_1;
    public static final RegistrySupplier<class_3414> LANDING_2;
    public static final RegistrySupplier<class_3414> LANDING_3;
    public static final RegistrySupplier<class_3414> LANDING_4;
    public static final RegistrySupplier<class_3414> LASER_LOOP;
    public static final RegistrySupplier<class_3414> LASER_START;
    public static final RegistrySupplier<class_3414> LASER_STOP;
    public static final RegistrySupplier<class_3414> MARK_5_SUITUP;
    public static final RegistrySupplier<class_3414> MARK_6_ULTIMATE_ACTIVATE;
    public static final RegistrySupplier<class_3414> MARK_6_ULTIMATE_DEACTIVATE;
    public static final RegistrySupplier<class_3414> MARK_7_SUITOFF_FLY;
    public static final RegistrySupplier<class_3414> REPULSOR_AIM_START;
    public static final RegistrySupplier<class_3414> REPULSOR_AIM_STOP;
    public static final RegistrySupplier<class_3414> REPULSOR_BLAST;
    public static final RegistrySupplier<class_3414> SHOULDER_ROCKETS_DISABLE;
    public static final RegistrySupplier<class_3414> SHOULDER_ROCKETS_ENABLE;
    public static final RegistrySupplier<class_3414> SHOULDER_ROCKETS_SHOOT;
    public static final RegistrySupplier<class_3414> SUIT_POWER_ON;
    public static final RegistrySupplier<class_3414> UNIBEAM_CHARGE;
    public static final RegistrySupplier<class_3414> UNIBEAM_START;
    public static final RegistrySupplier<class_3414> UNIBEAM_STOP;
    public static final RegistrySupplier<class_3414> energy_charge;
    public static final RegistrySupplier<class_3414> forearm_missile_disable;
    public static final RegistrySupplier<class_3414> mark_1_aim;
    public static final RegistrySupplier<class_3414> mark_1_flamethrower_loop;
    public static final RegistrySupplier<class_3414> mark_1_flamethrower_start;
    public static final RegistrySupplier<class_3414> mark_1_flight_loop;
    public static final RegistrySupplier<class_3414> mark_1_helmet_open;
    public static final RegistrySupplier<class_3414> mark_1_punch;
    public static final RegistrySupplier<class_3414> mark_1_walk;
    public static final RegistrySupplier<class_3414> mark_5_suitoff;
    public static final RegistrySupplier<class_3414> mark_7_suitoff;
    public static final RegistrySupplier<class_3414> mark_7_suitup;
    public static final RegistrySupplier<class_3414> mark_33_blade_equip;
    public static final RegistrySupplier<class_3414> mark_33_blade_unequip;
    public static final RegistrySupplier<class_3414> mark_38_walk;
    public static final RegistrySupplier<class_3414> mark_39_jetpack_boost;
    public static final RegistrySupplier<class_3414> mark_42_suitoff;
    public static final RegistrySupplier<class_3414> mark_42_suitup;
    public static final RegistrySupplier<class_3414> mark_42_suitup_2;
    public static final RegistrySupplier<class_3414> unibeam_loop;
    public static final RegistrySupplier<class_3414> mark_6_laserdance;

    /**
     * The name serves as both the registry entry name and the path of the event's identifier, so
     * "barrel_roll" gives sym_industries:barrel_roll.
     */
    public static RegistrySupplier<class_3414> register(String name) {
        return SOUNDS.register(name, () -> {
            return class_3414.method_47908(new class_2960("sym_industries", name));
        });
    }

    /**
     * Plays only on the tick where the ability's enabled counter equals 1, so a counter of 0 or 2
     * plays nothing. The isEnabled check runs first, and the null check guards the separate
     * getInstance lookup. The radius passed to Utils.playSound is fixed at 2.
     */
    public static void playFirtTick(class_1657 player, class_3414 event, float volume, float pitch, String power, String ability) {
        if (AbilityUtil.isEnabled(player, Mod.getPower(power), ability)) {
            AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower(power), ability);
            if (ai != null && ai.getEnabledTicks() == 1) {
                Utils.playSound(player, event, volume, pitch, 2.0F);
            }
        }

    }

    /**
     * Plays when the enabled counter has dropped since the previous tick while the ability still
     * counts as enabled, for example previous 5 and current 4. Equal or rising counters play
     * nothing, and the radius passed is fixed at 1.
     */
    public static void playLastTick(class_1657 player, class_3414 event, float volume, float pitch, String power, String ability) {
        if (AbilityUtil.isEnabled(player, Mod.getPower(power), ability)) {
            AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower(power), ability);
            if (ai != null && ai.getPrevEnabledTicks() > ai.getEnabledTicks()) {
                Utils.playSound(player, event, volume, pitch, 1.0F);
            }
        }

    }

    /**
     * Start and stop checks read separate tag keys, so one call can play both the start and the
     * stop sound of an ability if both keys hold 9. Sounds play in the order of the calls below.
     */
    public static void abilitySounds(class_1657 player) {
        // The mark id selects the mark-specific sounds below and builds the power id; for example,
        // "3" checks the "suit" ability of power "mk3".
        String markId = Utils.getMkByEntity(player);
        // Marks "5", "7" and "42" skip the power-on sound on the first enabled tick of the suit
        // ability.
        if (!markId.equals("5") && !markId.equals("7") && !markId.equals("42")) {
            playFirtTick(player, SUIT_POWER_ON.get(), 1.0F, 1.0F, "mk" + markId, "suit");
        }

        playStartSound(player, FOREARM_MISSILE_ENABLE.get(), "bullet_shield", 1.0F, 1.0F, 4.0F);
        playStartSound(player, REPULSOR_AIM_START.get(), "aim", 1.0F, 1.0F, 4.0F);
        playStartSound(player, UNIBEAM_START.get(), "unibeam_start", 1.0F, 1.0F, 6.0F);
        // Only mark 6 hears this on its "laser" start; marks 39 and 7 have their own laser start
        // below.
        if (markId.equals("6")) {
            playStartSound(player, MARK_6_ULTIMATE_ACTIVATE.get(), "laser", 1.0F, 1.0F, 4.0F);
        }
        // Mark 39's laser gets LASER_START and LASER_STOP at radius 6; a mark other than 6, 39 or
        // 7 plays nothing for the "laser" keys.
        if (markId.equals("39")) {
            playStartSound(player, LASER_START.get(), "laser", 1.0F, 1.0F, 6.0F);
            playStopSound(player, LASER_STOP.get(), "laser", 1.0F, 1.0F, 6.0F);
        }

        // Mark 7 reuses the forearm missile enable and disable sounds for its laser start and
        // stop.
        if (markId.equals("7")) {
            playStartSound(player, FOREARM_MISSILE_ENABLE.get(), "laser", 1.0F, 1.0F, 4.0F);
            playStopSound(player, forearm_missile_disable.get(), "laser", 1.0F, 1.0F, 4.0F);
        }

        // Unlike the laser branches, this check and the ones that follow have no mark test, so
        // only the tag keys gate them.
        playStartSound(player, DRILLING_START.get(), "drill_ability", 1.0F, 1.0F, 7.0F);
        // Mark 6's stop sound uses radius 5, one more than the 4 of its start sound.
        if (markId.equals("6")) {
            playStopSound(player, MARK_6_ULTIMATE_DEACTIVATE.get(), "laser", 1.0F, 1.0F, 5.0F);
        }

        // The jetpack boost uses the largest radius in this method, 12, on the "super_speed" start
        // key.
        playStartSound(player, mark_39_jetpack_boost.get(), "super_speed", 1.0F, 1.0F, 12.0F);
        playStartSound(player, mark_6_laserdance.get(), "lasers", 1.0F, 1.0F, 7.0F);
        playStopSound(player, UNIBEAM_STOP.get(), "unibeam_projectile", 1.0F, 1.0F, 4.0F);
        playStopSound(player, REPULSOR_AIM_STOP.get(), "aim", 1.0F, 1.0F, 4.0F);
        playStartSound(player, SHOULDER_ROCKETS_ENABLE.get(), "open_shoulder_rockets", 1.0F, 1.0F, 4.0F);
        playStopSound(player, SHOULDER_ROCKETS_DISABLE.get(), "open_shoulder_rockets", 1.0F, 1.0F, 4.0F);
        // The flamethrower's start and stop keys both play the same mark_1_aim sound.
        playStopSound(player, mark_1_aim.get(), "flamethrower", 1.0F, 1.0F, 4.0F);
        playStartSound(player, mark_1_aim.get(), "flamethrower", 1.0F, 1.0F, 4.0F);
        // Only the start of "open" depends on the mark; its stop plays HELMET_CLOSE for every
        // mark.
        if (markId.equals("1")) {
            playStartSound(player, mark_1_helmet_open.get(), "open", 1.0F, 1.0F, 5.0F);
        } else {
            playStartSound(player, HELMET_OPEN.get(), "open", 1.0F, 1.0F, 5.0F);
        }

        playStopSound(player, HELMET_CLOSE.get(), "open", 1.0F, 1.0F, 5.0F);
        // FOREARM_MISSILE_ENABLE serves arm_rockets here, bullet_shield at the top and mark 7's
        // laser; forearm_missile_disable covers the matching stop keys.
        playStartSound(player, FOREARM_MISSILE_ENABLE.get(), "arm_rockets", 1.0F, 1.0F, 4.0F);
        playStopSound(player, mark_33_blade_unequip.get(), "blades", 1.0F, 1.0F, 4.0F);
        playStartSound(player, mark_33_blade_equip.get(), "blades", 1.0F, 1.0F, 4.0F);
        playStopSound(player, forearm_missile_disable.get(), "arm_rockets", 1.0F, 1.0F, 4.0F);
        playStopSound(player, forearm_missile_disable.get(), "bullet_shield", 1.0F, 1.0F, 4.0F);
    }

    /**
     * Plays only when isStopSound finds the ability's stop key set to 9; radius goes to
     * Utils.playSound as its last argument.
     */
    public static void playStopSound(class_1657 player, class_3414 event, String ability, float volume, float pitch, float radius) {
        if (isStopSound(player, ability)) {
            Utils.playSound(player, event, volume, pitch, radius);
        }

    }

    /**
     * Plays only when isStartSound finds the ability's start key set to 9.
     */
    public static void playStartSound(class_1657 player, class_3414 event, String ability, float volume, float pitch, float radius) {
        if (isStartSound(player, ability)) {
            Utils.playSound(player, event, volume, pitch, radius);
        }

    }

    /**
     * Reads the player's ability tag and returns true only when the "<ability>_stop" key exists
     * and its integer equals 9. For example, "aim_stop" holding 9 gives true, while 8 or a missing
     * key gives false.
     */
    public static boolean isStopSound(class_1657 player, String ability) {
        class_2487 tag = SymProperties.ABILITY_TAG.get(player);
        if (tag.method_10545(ability + "_stop")) {
            return tag.method_10550(ability + "_stop") == 9;
        } else {
            return false;
        }
    }

    /**
     * Same test as isStopSound, on the "<ability>_start" key; a value that stays 9 across several
     * calls makes playStartSound play on each of them.
     */
    public static boolean isStartSound(class_1657 player, String ability) {
        class_2487 tag = SymProperties.ABILITY_TAG.get(player);
        if (tag.method_10545(ability + "_start")) {
            return tag.method_10550(ability + "_start") == 9;
        } else {
            return false;
        }
    }

    static {
        // Runs after SOUNDS is created; each call adds one entry to SOUNDS and stores its
        // supplier, whose get abilitySounds uses to obtain the event.
        BARREL_ROLL = register("barrel_roll");
        DRILLING_LOOP = register("drilling_loop");
        DRILLING_START = register("drilling_start");
        FLIGHT_LOOP = register("flight_loop");
        FLIGHT_LOOP_2 = register("flight_loop_2");
        FLIGHT_START = register("flight_start");
        FLIGHT_START_2 = register("flight_start_2");
        FLIGHT_STOP = register("flight_stop");
        FOREARM_MISSILE_ENABLE = register("forearm_missile_enable");
        FOREARM_MISSILE_SHOOT = register("forearm_missile_shoot");
        HELMET_CLOSE = register("helmet_close");
        HELMET_OPEN = register("helmet_open");
        HOVER_ENABLE = register("hover_enable");
        HOVER_LOOP = register("hover_loop");
        ICINGPROBLEM_START = register("icingproblem_start");
        ICINGPROBLEM_STOP = register("icingproblem_stop");
        IRONMAN_PUNCH = register("ironman_punch");
        IRONMAN_WALK_1 = register("ironman_walk_1");
        LANDING_1 = register("landing_1");
        LANDING_2 = register("landing_2");
        LANDING_3 = register("landing_3");
        LANDING_4 = register("landing_4");
        LASER_LOOP = register("laser_loop");
        LASER_START = register("laser_start");
        LASER_STOP = register("laser_stop");
        MARK_5_SUITUP = register("mark_5_suitup");
        MARK_6_ULTIMATE_ACTIVATE = register("mark_6_ultimate_activate");
        MARK_6_ULTIMATE_DEACTIVATE = register("mark_6_ultimate_deactivate");
        MARK_7_SUITOFF_FLY = register("mark_7_suitoff_fly");
        REPULSOR_AIM_START = register("repulsor_aim_start");
        REPULSOR_AIM_STOP = register("repulsor_aim_stop");
        REPULSOR_BLAST = register("repulsor_blast");
        SHOULDER_ROCKETS_DISABLE = register("shoulder_rockets_disable");
        SHOULDER_ROCKETS_ENABLE = register("shoulder_rockets_enable");
        SHOULDER_ROCKETS_SHOOT = register("shoulder_rockets_shoot");
        SUIT_POWER_ON = register("suit_power_on");
        UNIBEAM_CHARGE = register("unibeam_charge");
        UNIBEAM_START = register("unibeam_start");
        UNIBEAM_STOP = register("unibeam_stop");
        energy_charge = register("energy_charge");
        forearm_missile_disable = register("forearm_missile_disable");
        mark_1_aim = register("mark_1_aim");
        mark_1_flamethrower_loop = register("mark_1_flamethrower_loop");
        mark_1_flamethrower_start = register("mark_1_flamethrower_start");
        mark_1_flight_loop = register("mark_1_flight_loop");
        mark_1_helmet_open = register("mark_1_helmet_open");
        mark_1_punch = register("mark_1_punch");
        mark_1_walk = register("mark_1_walk");
        mark_5_suitoff = register("mark_5_suitoff");
        mark_7_suitoff = register("mark_7_suitoff");
        mark_7_suitup = register("mark_7_suitup");
        mark_33_blade_equip = register("mark_33_blade_equip");
        mark_33_blade_unequip = register("mark_33_blade_unequip");
        mark_38_walk = register("mark_38_walk");
        mark_39_jetpack_boost = register("mark_39_jetpack_boost");
        mark_42_suitoff = register("mark_42_suitoff");
        mark_42_suitup = register("mark_42_suitup");
        mark_42_suitup_2 = register("mark_42_suitup_2");
        unibeam_loop = register("unibeam_loop");
        // Static final fields must be assigned exactly once in this block, so adding a sound needs
        // both a field above and a call here.
        mark_6_laserdance = register("mark_6_laserdance");
    }
}
