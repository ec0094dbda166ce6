/*
 * Static helpers for an armoured-suit mod. Most of them turn on a "mark" string from
 * getMkByEntity, found from two trinket slots and then the chest item's id, and used as the power
 * id "mk" + mark. powerUpdate keeps the player's superpowers in step with that mark. The flight,
 * energy-bar and helmet checks read per-entity SymProperties values (IS_FLYING, TRANSFORM_TIMER
 * and the mark 5, 7 and 42 transform strings) and write some of them back, so callers share that
 * state. The spawn methods place rockets, repulsors and projectiles near the player's eyes, using
 * getOffsetX and getOffsetZ for the sideways and forward offsets.
 */
package com.bravomex.sym_industries.fabric.util;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.client.gui.StarkComputerScreen;
import com.bravomex.sym_industries.fabric.entity.BlastRepulsorEntity;
import com.bravomex.sym_industries.fabric.entity.ProjectileEntity;
import com.bravomex.sym_industries.fabric.entity.RocketEntity;
import com.bravomex.sym_industries.fabric.items.SymItems;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1542;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.threetag.palladium.power.IPowerHandler;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.power.energybar.EnergyBar;
import net.threetag.palladium.util.PlayerSlot;
import net.threetag.palladium.util.PlayerUtil;
import net.threetag.palladium.util.property.PalladiumProperties;

public class Utils {

    /**
     * Returns false when the player has no server or when the id adv finds nothing through
     * method_3851. Otherwise it returns method_740 of the player's method_14236 progress for it.
     * grantAchievement uses the same lookup.
     */
    public static boolean isAchievement(class_3222 player, String adv) {
        MinecraftServer server = player.method_5682();
        if (server == null)
            return false;
        class_161 advancement = server.method_3851().method_12896(new class_2960(adv));
        if (advancement != null) {
            return player.method_14236().method_12882(advancement).method_740();
        }
        return false;
    }

    /**
     * The offset from player to attacker is normalised and dotted with method_5720. Example: an
     * attacker straight along the look direction gives 1 and returns true, while one exactly to
     * the side gives 0 and returns false. With unit vectors, 0.1 lets through angles below about
     * 84.3 degrees.
     */
    public static boolean isAttackerInFrontOfPlayer(class_1657 player, class_1297 attacker) {
        double xOff = attacker.method_23317() - player.method_23317();
        double yOff = attacker.method_23318() - player.method_23318();
        double zOff = attacker.method_23321() - player.method_23321();
        class_243 playerLookVec = player.method_5720();
        class_243 attackerVec = (new class_243(xOff, yOff, zOff)).method_1029();
        double dotProduct = playerLookVec.method_1026(attackerVec);
        double angleThreshold = 0.1;
        return dotProduct > angleThreshold;
    }

    /**
     * Client-only by annotation. Each call builds a new StarkComputerScreen and hands it to
     * method_1507.
     */
    @Environment(EnvType.CLIENT)
    public static void openScreen() {
        class_310.method_1551().method_1507(new StarkComputerScreen());
    }

    /**
     * Sets the position from field_6038, field_5971 and field_5989, and only then zeroes all three
     * method_18800 components, so no motion is left over after the move.
     */
    public static void stopEntity(class_1309 e) {
        // to stop the entity
        e.method_5814(e.field_6038, e.field_5971, e.field_5989);
        e.method_18800(0.0D, 0.0D, 0.0D);
    }

    /**
     * Quadratic ease-out from 0 toward maxAmount over totalTicks. Example: totalTicks 20,
     * currentTick 10 and partialTick 0 give progress 0.5, eased to 1 - 0.5 * 0.5 = 0.75, so the
     * result is 0.75 * maxAmount. At or past totalTicks it returns maxAmount exactly, which
     * also covers totalTicks 0 when currentTick is not negative.
     */
    public static float getInterpolated(int currentTick, float partialTick, int totalTicks, float maxAmount) {
        // Taken before any division, so a totalTicks of 0 never reaches the division when
        // currentTick is 0 or more.
        if (currentTick >= totalTicks) {
            return maxAmount;
        }
        float elapsedTicks = (float) currentTick + partialTick;
        // The min keeps progress at 1 or less, so the curve cannot turn back down; e.g.
        // currentTick 19, partialTick 1.0 and totalTicks 20 give exactly 1. There is no lower
        // bound: currentTick -10 with totalTicks 20 gives progress -0.5 and an eased value of
        // -1.25.
        float progress = Math.min(elapsedTicks / (float) totalTicks, 1.0F);
        float easedProgress = 1.0F - (1.0F - progress) * (1.0F - progress);
        return maxAmount * easedProgress;
    }

    /**
     * Adds to the current method_18798 motion instead of replacing it, so repeated calls pile up.
     * y is left alone. The angle is the negated yaw in radians, with method_15374 feeding x and
     * method_15362 feeding z.
     */
    public static void strafe(class_1657 p, float strafe) {
        float yaw = p.method_36454();
        float radian = (float)Math.toRadians(-yaw);
        float xVelocity = class_3532.method_15374(radian) * strafe;
        float zVelocity = class_3532.method_15362(radian) * strafe;
        p.method_18799(p.method_18798().method_1031(xVelocity, 0.0D, (double)zVelocity));
    }

    public static void moveForward(class_1657 p, float speed) {
        float yaw = p.method_36454();
        // Same as strafe but 90 degrees later, so moveForward at yaw 90 uses angle 0, which is
        // what strafe uses at yaw 0.
        float radian = (float)Math.toRadians(-yaw + 90);
        float xVelocity = class_3532.method_15374(radian) * speed;
        float zVelocity = class_3532.method_15362(radian) * speed;
        p.method_18799(p.method_18798().method_1031(xVelocity, 0.0D, (double)zVelocity));
    }

    /**
     * Horizontal offset scaled by distance from the method_36454 angle, with y always 0. right negates
     * both components, so the two sides mirror each other.
     */
    public static class_243 getOffsetX(class_1309 p, double distance, boolean right) {
        double xOffset = right ? -distance * class_3532.method_15362((float)Math.toRadians(p.method_36454())) : distance * class_3532.method_15362((float)Math.toRadians(p.method_36454()));
        double zOffset = right ? -distance * class_3532.method_15374((float)Math.toRadians(p.method_36454())) : distance * class_3532.method_15374((float)Math.toRadians(p.method_36454()));
        // y is always 0, so callers add any height themselves, as spawnRockets does with add.
        return new class_243(xOffset, 0.0D, zOffset);
    }

    /**
     * Uses the other pairing of the two functions from getOffsetX. forward false negates both
     * components.
     */
    public static class_243 getOffsetZ(class_1297 p, double distance, boolean forward) {
        float yawRad = (float)Math.toRadians(p.method_36454());
        double xOffset = distance * class_3532.method_15374(yawRad);
        double zOffset = -(distance * class_3532.method_15362(yawRad));
        // forward false gives the same vector as negating distance, so spawnRepulsor's call with
        // -0.45 and true matches 0.45 with false.
        if (!forward) {
            xOffset = -xOffset;
            zOffset = -zOffset;
        }
        return new class_243(xOffset, 0.0D, zOffset);
    }

    /**
     * Brings the player's mark powers in line with getMkByEntity. It first strips mk5, mk7, mk42
     * and the power of the stored previous mark when they no longer match the current mark, then
     * grants the current set. When no mark is worn, the previous mark is stored as "-1", so on the
     * next call the previous-mark step looks up the power "mk-1".
     */
    public static void powerUpdate(class_1657 player) {
        // Get the current mark identifier
        String mark = getMkByEntity(player);

        // Handle removal of special "5" mark power
        if (AbilityUtil.hasPower(player, Mod.getPower("mk5")) && !mark.equals("5")) {
            SuperpowerUtil.removeSuperpower(player, Mod.getPower("mk5"));
            // TRANSFORM_TIMER is one value shared by marks 5, 7 and 42, so dropping any of them
            // resets it. isFlying refuses flight for those marks while it is above 0.
            SymProperties.TRANSFORM_TIMER.set(player, 0);
            SymProperties.MARK_5_TRANSFORM.set(player, "none");
        }

        // Handle removal of previous mark power
        if (AbilityUtil.hasPower(player, Mod.getPower("mk" + IronManHelper.getPrevMark(player))) && !mark.equals(IronManHelper.getPrevMark(player))) {
            // getPrevMark is read again here after the check, so it must still hold the same value
            // between these calls.
            SuperpowerUtil.removeSuperpower(player, Mod.getPower("mk" + IronManHelper.getPrevMark(player)));
        }

        // Handle removal of special "7" mark power
        if (AbilityUtil.hasPower(player, Mod.getPower("mk7")) && !mark.equals("7")) {
            SuperpowerUtil.removeSuperpower(player, Mod.getPower("mk7"));
            SymProperties.TRANSFORM_TIMER.set(player, 0);
            SymProperties.MARK_7_TRANSFORM.set(player, "none");
        }

        // Handle removal of special "42" mark power
        if (AbilityUtil.hasPower(player, Mod.getPower("mk42")) && !mark.equals("42")) {
            SuperpowerUtil.removeSuperpower(player, Mod.getPower("mk42"));
            SymProperties.TRANSFORM_TIMER.set(player, 0);
            SymProperties.MARK_42_TRANSFORM.set(player, "none");
        }

        // Ensure the player has the correct mark power
        if (!mark.isEmpty()) {
            // If the player switched marks, remove all other mark powers
            if (!IronManHelper.getPrevMark(player).equals(mark)) {
                // Matches "mk" anywhere in the path, so ids such as mk1_flight and mk25_flight go
                // too, while "flight" itself stays. The previous mark is updated right after, so
                // this sweep runs only on the first call after a switch.
                for (class_2960 superpower : SuperpowerUtil.getSuperpowerIds(player)) {
                    if (superpower.method_12832().contains("mk")) {
                        SuperpowerUtil.removeSuperpower(player, superpower);
                    }
                }
                IronManHelper.setPrevMark(player, mark);
            }

            // Add the current mark power if not present
            if (!AbilityUtil.hasPower(player, Mod.getPower("mk" + mark))) {
                if (mark.equals("5") || mark.equals("7") || mark.equals("42")) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk" + mark));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
                } else if (mark.equals("1")) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk1"));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk1_flight"));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
                } else if (mark.equals("25")) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk25"));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk25_flight"));
                } else if (isFullOnlyArmor(player, mark)) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk" + mark));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
                } else {
                    SuperpowerUtil.removeSuperpower(player, Mod.getPower("mk" + mark));
                    SuperpowerUtil.removeSuperpower(player, Mod.getPower("flight"));
                }
            }

            // Add flight ability if the mark is not "1" and flight is not already granted
            if (!AbilityUtil.hasPower(player, Mod.getPower("flight")) && !mark.equals("1") && AbilityUtil.hasPower(player, Mod.getPower("mk" + mark))) {
                // This runs on every call, not only when the mark power was just added. As a
                // result every mark other than "1" whose power is held, including "25", ends up
                // holding "flight"; a partly worn suit does not.
                SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
            }
        } else {
            // If no mark is set, periodically clear all mark-related powers
            IronManHelper.setPrevMark(player, "-1");

            // The sweep runs only when field_6012 is a multiple of 10, e.g. 0, 10 or 20, and not
            // on the calls in between.
            if (player.field_6012 % 10 == 0) {
                for (class_2960 superpower : SuperpowerUtil.getSuperpowerIds(player)) {
                    if (superpower.method_12832().contains("mk")) {
                        SuperpowerUtil.removeSuperpower(player, superpower);
                    }
                }
            }
        }
    }

    /**
     * Gives the criterion named "impossible" through method_12878. A missing server or an unknown
     * id leaves the player untouched without any error.
     */
    public static void grantAchievement(class_3222 player, String adv) {
        MinecraftServer server = player.method_5682();
        if (server == null)
            return;
        class_161 advancement = server.method_3851().method_12896(new class_2960(adv));
        if (advancement != null) {
            player.method_14236().method_12878(advancement, "impossible");
        }
    }

    /**
     * Not a pure query: several branches set IS_FLYING to 0 as they return false. The checks run
     * in order: full suit, then a timer of 0 and transform "up" for marks 7, 5 and 42, then the
     * mk25 drill, then the per-mark threshold. Example: mark "3" with IS_FLYING at 2 flies, while
     * mark "1" at 4 does not, since marks 1 and 25 need 5 and a passing energy bar.
     */
    public static boolean isFlying(class_1309 entity){

        String mark = getMkByEntity(entity);

        if (!isFullSuit(entity, mark)) {
            return false;
        }

        if (mark.equals("7")) {
            if (SymProperties.TRANSFORM_TIMER.get(entity) > 0 || !(SymProperties.MARK_7_TRANSFORM.get(entity).equals("up"))) {
                SymProperties.IS_FLYING.set(entity, 0);
                return false;
            }
        }

        if (mark.equals("5")) {
            if (SymProperties.TRANSFORM_TIMER.get(entity) > 0 || !(SymProperties.MARK_5_TRANSFORM.get(entity).equals("up"))) {
                SymProperties.IS_FLYING.set(entity, 0);
                return false;
            }
        }

        if (mark.equals("42")) {
            if (SymProperties.TRANSFORM_TIMER.get(entity) > 0 || !(SymProperties.MARK_42_TRANSFORM.get(entity).equals("up"))) {
                SymProperties.IS_FLYING.set(entity, 0);
                return false;
            }
        }

        // Checked for every mark, not only 25, so an enabled mk25 drill_ability blocks flight in
        // any suit.
        if (AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "drill_ability")) {
            return false;
        }

        if (mark.equals("1")) {
            if (AbilityUtil.hasPower(entity, Mod.MK1_FLIGHT_POWER) && isMk1EnergyBar(entity)) {
                return SymProperties.IS_FLYING.get(entity) >= 5;
            }  else if (AbilityUtil.hasPower(entity, Mod.MK1_FLIGHT_POWER) && !isMk1EnergyBar(entity)) {
                SymProperties.IS_FLYING.set(entity, 0);
                return false;
            }
            return false;
        }   else if (mark.equals("25")) {
            if (AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "drill_ability") || AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "ultimate")) {
                return false;
            }

            if (AbilityUtil.hasPower(entity, Mod.getPower("mk25")) && mk25EnergyBar(entity)) {
                return SymProperties.IS_FLYING.get(entity) >= 5;
            }  else if (AbilityUtil.hasPower(entity, Mod.getPower("mk25")) && !mk25EnergyBar(entity)) {
                SymProperties.IS_FLYING.set(entity, 0);
                return false;
            }
            return false;
        }  else if (mark.equals("2")) {
            return SymProperties.IS_FLYING.get(entity) >= 2;
        }

        return SymProperties.IS_FLYING.get(entity) >= 2;
    }

    /**
     * The mark 1 path of isFlying without calling getMkByEntity and without writing IS_FLYING.
     * Because isFullSuit can fall back to another power's suit, MK1_FLIGHT_POWER and the energy
     * bar are what tie this to mark 1.
     */
    public static boolean isMk1Flying(class_1309 entity){

        if (!isFullSuit(entity, "1")) {
            return false;
        }

        if (AbilityUtil.hasPower(entity, Mod.MK1_FLIGHT_POWER) && isMk1EnergyBar(entity)) {
            return SymProperties.IS_FLYING.get(entity) >= 5;
        }

        return false;
    }

    /**
     * Plays at the source's position for everyone within radius in category field_15250. The
     * overload below also passes volume and pitch.
     */
    public static void playSound(class_1657 source, class_3414 event, float radius){
        PlayerUtil.playSoundToAll(source.method_37908(), source.method_23317(), source.method_23318(), source.method_23321(), radius, event, class_3419.field_15250);
    }

    public static void playSound(class_1657 source, class_3414 event, float volume, float pitch, float radius){
        PlayerUtil.playSoundToAll(source.method_37908(), source.method_23317(), source.method_23318(), source.method_23321(), radius, event, class_3419.field_15250, volume, pitch);
    }

    /**
     * The drill and ultimate abilities are checked before the suit, so either one returns false
     * without looking at the armour.
     */
    public static boolean isMk25Flying(class_1309 entity) {

        if (AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "drill_ability") || AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "ultimate")) {
            return false;
        }

        if (!isFullSuit(entity, "25")) {
            return false;
        }

        if (AbilityUtil.hasPower(entity, Mod.getPower("mk25")) && mk25EnergyBar(entity)) {
            return SymProperties.IS_FLYING.get(entity) >= 5;
        }

        return false;
    }

    /**
     * Takes 2 from the "bar" energy bar of MK_1_POWER on each call while isMk1Flying holds.
     * Draining stops once the bar reaches 10 or less: isMk1EnergyBar then needs 999 or more, so
     * isMk1Flying turns false and this returns early. For example 12 drops to 10 and then stays
     * there.
     */
    public static void useBarMk1(class_1309 entity){
        if (isMk1Flying(entity)) {
            IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
            IPowerHolder holder = null;
            if (handler != null) {
                holder = handler.getPowerHolder(PowerManager.getInstance(entity.method_37908()).getPower(Mod.MK_1_POWER));
            }
            if (holder != null) {
                EnergyBar bar = holder.getEnergyBars().get("bar");
                if (bar.get() >= 0) {
                    bar.set(bar.get() - 2);
                }   else    {
                    SymProperties.IS_FLYING.set(entity, 0);
                }
            }
        }
    }

    /**
     * Same drain as useBarMk1, but on the mk25 power's bar and gated by isMk25Flying.
     */
    public static void useBarMk25(class_1309 entity){
        if (isMk25Flying(entity)) {
            IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
            IPowerHolder holder = null;
            if (handler != null) {
                holder = handler.getPowerHolder(PowerManager.getInstance(entity.method_37908()).getPower(Mod.getPower("mk25")));
            }
            if (holder != null) {
                EnergyBar bar = holder.getEnergyBars().get("bar");
                if (bar.get() >= 0) {
                    bar.set(bar.get() - 2);
                }   else    {
                    SymProperties.IS_FLYING.set(entity, 0);
                }
            }
        }
    }

    /**
     * Works as a latch. Starting needs the bar at 999 or more, but once IS_FLYING is at 5 or above
     * it stays true while the bar is above 10. Example: a bar of 500 gives false when grounded and
     * true mid-flight. No handler or holder gives false.
     */
    public static boolean isMk1EnergyBar(class_1309 entity) {
        IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
        IPowerHolder holder = null;
        if (handler != null) {
            holder = handler.getPowerHolder(PowerManager.getInstance(entity.method_37908()).getPower(Mod.MK_1_POWER));
        }

        if (holder != null) {
            EnergyBar bar = holder.getEnergyBars().get("bar");
            if ((SymProperties.IS_FLYING.get(entity) >= 5) && bar.get() > 10) {
                // when flying mig storage is --
                return bar.get() > 2;
            } else {
                return bar.get() >= 999;
            }
        }
        return false;
    }

    /**
     * The same latch as isMk1EnergyBar, but held open by the mk1 flamethrower_projectile ability
     * being enabled instead of by IS_FLYING.
     */
    public static boolean isMk1FlamethrowerEnergyBar(class_1309 entity) {
        IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
        IPowerHolder holder = null;
        if (handler != null) {
            holder = handler.getPowerHolder(PowerManager.getInstance(entity.method_37908()).getPower(Mod.MK_1_POWER));
        }

        if (holder != null) {
            EnergyBar bar = holder.getEnergyBars().get("bar");
            if (AbilityUtil.isEnabled(entity, Mod.getPower("mk1"), "flamethrower_projectile") && bar.get() > 10) {
                return bar.get() > 2;
            } else {
                return bar.get() >= 999;
            }
        }
        return false;
    }

    /**
     * The same latch as isMk1EnergyBar, read from the mk25 power's "bar" energy bar.
     */
    public static boolean mk25EnergyBar(class_1309 entity) {
        IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
        IPowerHolder holder = null;
        if (handler != null) {
            holder = handler.getPowerHolder(PowerManager.getInstance(entity.method_37908()).getPower(Mod.getPower("mk25")));
        }

        if (holder != null) {
            EnergyBar bar = holder.getEnergyBars().get("bar");
            if ((SymProperties.IS_FLYING.get(entity) >= 5) && bar.get() > 10) {
                // when flying mig storage is --
                return bar.get() > 2;
            } else {
                return bar.get() >= 999;
            }
        }
        return false;
    }

    /**
     * isMark(entity, "") is true for anyone not wearing a mark, since getMkByEntity then returns
     * "".
     */
    public static boolean isMark(class_1309 entity, String s) {
        return getMkByEntity(entity).equals(s);
    }

    /**
     * With mark "" the id becomes "mk". When the named power is not held, the result comes from
     * the "suit" ability of the first entry of getSuperpowers, and an empty list gives false.
     */
    public static boolean isFullSuit(class_1309 entity, String mark) {
        class_2960 ironman = Mod.getPower("mk" + mark);

        if (!AbilityUtil.hasPower(entity, ironman)) {
            // only the first superpower is checked
            for (Power power : SuperpowerUtil.getSuperpowers(entity)) {
                if (AbilityUtil.hasPower(entity, power.getId())) {
                    AbilityInstance instance = AbilityUtil.getInstance(entity, power.getId(), "suit");
                    return instance != null && instance.isUnlocked();
                }
                break;
            }
            return false;
        }

        AbilityInstance instance = AbilityUtil.getInstance(entity, ironman, "suit");
        return instance != null && instance.isUnlocked();
    }

    /**
     * Reads only the unlock state of the "only_armor" ability on "mk" + mark. A missing instance
     * gives false.
     */
    public static boolean isOnlyArmor(class_1309 entity, String mark) {
        class_2960 ironman = Mod.getPower("mk" + mark);
        AbilityInstance instance = AbilityUtil.getInstance(entity, ironman, "only_armor");
        return instance != null && instance.isUnlocked();
    }

    /**
     * Looks up each piece under the sym_industries namespace only, e.g. mark "3" needs
     * sym_industries:mark_3_chestplate. Suits from addon namespaces therefore never match here.
     * The comparison is by item identity, per slot.
     */
    public static boolean isFullOnlyArmor(class_1657 player, String mark) {
        class_1792 head = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_helmet"));
        class_1792 chest = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_chestplate"));
        class_1792 leggings = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_leggings"));
        class_1792 boots = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_boots"));

        if (head == player.method_6118(class_1304.field_6169).method_7909() &&
                chest == player.method_6118(class_1304.field_6174).method_7909() &&
                leggings == player.method_6118(class_1304.field_6172).method_7909() &&
                boots == player.method_6118(class_1304.field_6166).method_7909()) {
            return true;
        }

        return false;
    }

    /**
     * Arrays.asList gives fixed-size lists: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static final List<String> exclusiveMarks = Arrays.asList("5", "7", "42");
    public static final List<String> allMarks = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "17", "25", "33", "38", "39", "42");

    /**
     * Only the identifiers are kept. getMkByEntity resolves them through the registry on every
     * call.
     */
    private static class_2960 mark7 = new class_2960("sym_industries:mark_7_bracelet");
    private static class_2960 mark42 = new class_2960("sym_industries:mark_42_implant");
    // using the mark as the identifier used for powers too
    public static String getMkByEntity(class_1309 entity) {
        class_1792 mk7 = class_7923.field_41178.method_10223(mark7);
        class_1792 mk42 = class_7923.field_41178.method_10223(mark42);

        // Trinket slots win over armour. The cape slot is read first (mark 5 case, then the mark 7
        // bracelet), then the hat slot for the mark 42 implant. Objects.requireNonNull throws if
        // either slot id is not registered.
        for (class_1799 itemStack : Objects.requireNonNull(PlayerSlot.get("trinkets:chest/cape")).getItems(entity)) {
            if (itemStack.method_7909() == SymItems.MARK_5_CASE) {
                return "5";
            } else if (itemStack.method_7909() == mk7) {
                return "7";
            }
        }

        for (class_1799 itemStack : Objects.requireNonNull(PlayerSlot.get("trinkets:head/hat")).getItems(entity)) {
            if (itemStack.method_7909() == mk42) {
                return "42";
            }
        }

        class_1792 chestItem = entity.method_6118(class_1304.field_6174).method_7909();
        class_2960 rl = class_7923.field_41178.method_10221(chestItem);

        // Example: sym_industries:mark_3_chestplate splits into mark, 3 and chestplate and returns
        // "3". A chest item from any other namespace, or whose first part is neither mark nor mk,
        // falls through to "".
        if (Mod.SYM_ADDONS.contains(rl.method_12836()) || rl.method_12836().equals("sym_industries")) {
            String[] split = rl.method_12832().split("_");
            if (split.length > 0) {
                String type = split[0];
                if (type.equals("mark") || type.equals("mk")) {
                    return split[1];
                }
            }
        }

        return "";
    }

    /**
     * Builds four new stacks with the given damage values h, c, l and b and puts them in head,
     * chest, legs and feet order. The ids use the sym_industries namespace, as in isFullOnlyArmor.
     */
    public static void equipArmor(class_1309 player, String mark, int h, int c, int l, int b) {
        class_1792 head = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_helmet"));
        class_1792 chest = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_chestplate"));
        class_1792 leggings = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_leggings"));
        class_1792 boots = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_boots"));

        equipDamage(player, class_1304.field_6169, head, h);
        equipDamage(player, class_1304.field_6174, chest, c);
        equipDamage(player, class_1304.field_6172, leggings, l);
        equipDamage(player, class_1304.field_6166, boots, b);
    }

    /**
     * Drops the same four pieces as equipArmor, each with its own damage value, spread around pos
     * by dropDamage.
     */
    public static void dropArmor(class_1937 level, class_2338 pos, String mark, int h, int c, int l, int b) {
        class_1792 head = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_helmet"));
        class_1792 chest = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_chestplate"));
        class_1792 leggings = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_leggings"));
        class_1792 boots = class_7923.field_41178.method_10223(new class_2960("sym_industries:mark_" + mark + "_boots"));

        dropDamage(level, pos, head, h);
        dropDamage(level, pos, chest, c);
        dropDamage(level, pos, leggings, l);
        dropDamage(level, pos, boots, b);
    }

    private static void dropDamage(class_1937 level, class_2338 pos, class_1792 item, int damage) {
        class_1799 is = new class_1799(item);
        is.method_7974(damage);
        // x and z move by method_43058() * 2 - 1 each, so a value of 0.5 adds nothing and 0 moves
        // by -1. y is pos's exact y.
        class_1542 entityItem = new class_1542(level, pos.method_10263() + level.method_8409().method_43058() * 2 - 1, pos.method_10264(), pos.method_10260() + level.method_8409().method_43058() * 2 - 1, is);
        level.method_8649(entityItem);
    }

    private static void equipDamage(class_1309 player, class_1304 slot, class_1792 item, int damage) {
        class_1799 is = new class_1799(item);
        is.method_7974(damage);
        player.method_5673(slot, is);
    }

    /**
     * True for any non-empty mark, including ones found only from trinket slots.
     */
    public static boolean isIronMan(class_1309 entity) {
        String mark = getMkByEntity(entity);
        return !mark.isEmpty();
    }

    /**
     * Reads only the chest item, so a mark found from a trinket gives the chest item's namespace,
     * whatever that is.
     */
    public static String getNameSpaceIronMan(class_1309 entity) {
        class_1792 chestItem = entity.method_6118(class_1304.field_6174).method_7909();
        class_2960 rl =  class_7923.field_41178.method_10221(chestItem);
        return rl.method_12836();
    }

    /**
     * Anything short of a full suit counts as open. Marks 7, 5 and 42 count as open when their
     * transform is "off". Otherwise the "open" ability of the current mark's power decides.
     */
    public static boolean isHelmetOpen(class_1309 player) {
        String mark = getMkByEntity(player);
        if (!isFullSuit(player, mark)) {
            return true;
        }
        if (mark.equals("7")) {
            if (SymProperties.MARK_7_TRANSFORM.get(player).equals("off")) {
                return true;
            }
        }
        if (mark.equals("5")) {
            if (SymProperties.MARK_5_TRANSFORM.get(player).equals("off")) {
                return true;
            }
        }
        if (mark.equals("42")) {
            if (SymProperties.MARK_42_TRANSFORM.get(player).equals("off")) {
                return true;
            }
        }
        class_2960 power = Mod.getPower("mk" + getMkByEntity(player));
        return AbilityUtil.isEnabled(player, power, "open");
    }

    public static boolean isArmRocketEnabled(class_1309 player) {
        // With no mark worn the id is just "mk". This and the next two methods read only whether
        // the named ability is enabled.
        class_2960 power = Mod.getPower("mk" + getMkByEntity(player));
        return AbilityUtil.isEnabled(player, power, "arm_rockets");
    }

    public static boolean isRocketsShoulderEnabled(class_1309 player) {
        class_2960 power = Mod.getPower("mk" + getMkByEntity(player));
        return AbilityUtil.isEnabled(player, power, "shoulder_rockets");
    }

    public static boolean isRocketsUltimateEnabled(class_1309 player) {
        class_2960 power = Mod.getPower("mk" + getMkByEntity(player));
        return AbilityUtil.isEnabled(player, power, "ultimate_rockets");
    }

    /**
     * The sideways offset and height come from side. right_arm is 0.3 right and left_arm 0.35
     * left, both 0.40 below the eyes. shoulder_left is 0.35 left and shoulder_right 0.3 right,
     * both 0.15 below. Any other side is 0.3 right and 0.45 above. Mark 38 overrides the height to
     * 1 above for every side.
     */
    public static void spawnRockets(class_1657 player, String side, float damage) {

        RocketEntity rocketEntity = new RocketEntity(player.method_37908(), player, damage, side);
        rocketEntity.type = side;
        class_243 offset;
        float add = 0.45f;

        if (side.equals("right_arm")) {
            offset = Utils.getOffsetX(player, 0.3f, true);
            add = -0.40f;
        }   else if (side.equals("left_arm")) {
            offset = Utils.getOffsetX(player, 0.35f, false);
            add = -0.40f;
        }   else    {
            if (side.equals("shoulder_left")) {
                offset = Utils.getOffsetX(player, 0.35f, false);
                add = -0.15f;
            }   else    {
                if (side.equals("shoulder_right")) {
                    offset = Utils.getOffsetX(player, 0.3f, true);
                    add = -0.15f;
                }   else    {
                    offset = Utils.getOffsetX(player, 0.3f, true);
                }
            }
        }

        if (Utils.getMkByEntity(player).equals("38")) {
            add = 1f;
        }

        // Aimed from the player's method_36455 and method_36454 with 1.5 as the middle value. The
        // position is set afterwards, and the entity is added to the level only after both.
        rocketEntity.method_24919(player, player.method_36455(), player.method_36454(), 0f, 1.5f, 0f);
        rocketEntity.method_5814(player.method_23317()+ offset.field_1352, player.method_23318() + player.method_5751() + add, player.method_23321() + offset.field_1350);
        player.method_37908().method_8649(rocketEntity);
    }

    public static void spawnRepulsor(class_1657 player, float damage) {
        // Base placement is 0.25 right and getOffsetZ with -0.45, then 0.25 below the eyes. Mark
        // 38 moves it to 0.5 right at eye height.
        class_243 right = Utils.getOffsetX(player, 0.25, true);
        class_243 forwards = Utils.getOffsetZ(player, -0.45f, true);
        BlastRepulsorEntity repulsor = new BlastRepulsorEntity(player.method_37908(), player, damage);
        float add = 0.25f;

        if (Utils.getMkByEntity(player).equals("38")) {
            add = 0f;
            right = Utils.getOffsetX(player, 0.5, true);
        }

        repulsor.method_24919(player, player.method_36455(), player.method_36454(), 0f, 5f, 0f);
        repulsor.method_5814(player.method_23317()+ right.field_1352 + forwards.field_1352, player.method_23318() + player.method_5751() - add, player.method_23321() + right.field_1350 + forwards.field_1350);
        player.method_37908().method_8649(repulsor);
    }

    public static void spawnProjectile(class_1657 player, float damage) {
        ProjectileEntity projectileEntity = new ProjectileEntity(player.method_37908(), player, damage);
        // No sideways offset: it starts 0.2 below the eye height on the player's own x and z,
        // aimed like the repulsor with 5 as the middle value.
        projectileEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 5.0F, 0.0F);
        projectileEntity.method_5814(player.method_23317(), player.method_23318() + player.method_5751() - 0.2f, player.method_23321());
        player.method_37908().method_8649(projectileEntity);
    }

    public static void ultimateAbility(class_1657 player, float damage, String side) {

        RocketEntity rocketEntity = new RocketEntity(player.method_37908(), player, damage, "");
        class_243 offset;
        float add = 0.45f;

        if (side.equals("left")) {
            offset = Utils.getOffsetX(player, 0.35f, false);
            add = 0.8f;
        } else    {
            if (side.equals("right")) {
                offset = Utils.getOffsetX(player, 0.3f, true);
                add = 0.8f;
            }   else    {
                offset = Utils.getOffsetX(player, 0.35f, true);
            }
        }

        // The pitch is fixed at -20 instead of the player's own, and only the yaw follows the
        // player. The height is plain eye height for every side, with left at 0.35 left and right
        // and other values at 0.3 or 0.35 right.
        rocketEntity.method_24919(player, -20f, player.method_36454(), 0.0F, 1.5F, 0.0F);
        rocketEntity.method_5814(player.method_23317()+ offset.field_1352, player.method_23318() + player.method_5751(), player.method_23321() + offset.field_1350);
        player.method_37908().method_8649(rocketEntity);
    }

    /**
     * Combines the method_5745 result with an entity search along the same ray of length distance,
     * through a box widened by 1. The entity hit replaces the first result when its method_1025
     * value from eyePos is smaller, or when the first result's type is field_1333. Entities with
     * method_7325 true or method_5863 false are skipped.
     */
    public static class_239 getPosLookingAt(class_1297 entity, double distance) {
        class_239 hitResult = entity.method_5745(distance, 1.0F, false);
        class_243 eyePos = entity.method_5836(1.0F);
        // The squared distance from the eyes to the first result's point is passed as the limit to
        // method_18075, and the entity result is weighed against it below.
        double maxDistanceSqr = hitResult.method_17784().method_1025(eyePos);
        class_243 viewVector = entity.method_5828(1.0F);
        class_243 endPos = eyePos.method_1019(viewVector.method_1021(distance));
        class_238 searchBox = entity.method_5829().method_18804(viewVector.method_1021(distance)).method_1014(1.0D);
        class_3966 entityHitResult = class_1675.method_18075(
                entity, eyePos, endPos, searchBox, (candidate) -> !candidate.method_7325() && candidate.method_5863(), maxDistanceSqr);
        if (entityHitResult != null) {
            class_243 entityHitPos = entityHitResult.method_17784();
            double distanceToEntitySqr = eyePos.method_1025(entityHitPos);
            if (distanceToEntitySqr < maxDistanceSqr || hitResult.method_17783() == class_239.class_240.field_1333) {
                hitResult = entityHitResult;
            }
        }
        return hitResult;
    }

    /**
     * While the ultimate is enabled and method_24828 holds, each call applies the field_5909
     * effect with values 10 and 100. It also affects every class_1309 within 8, except the player,
     * entities where method_5722 is true, and class_1531 with method_6912 true. Hits land only
     * when the enabled ticks are above 18 and a multiple of 15, so 30, 45, 60 and so on; 15 itself
     * is skipped. Each hit gives 0.3 knockback and 15 damage.
     */
    public static void ultimateMk25(class_1657 player) {
        AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower("mk25"), "ultimate");

        if (ai != null) {
            if (player.method_24828()) {
                if (ai.isEnabled()) {
                    player.method_6092(new class_1293(class_1294.field_5909, 10, 100, false, false));
                    for (class_1309 entityInBB : player.method_37908().method_18467(class_1309.class, player.method_5829().method_1014(8))) {
                        if (entityInBB != player && !player.method_5722(entityInBB) && (!(entityInBB instanceof class_1531) || !((class_1531) entityInBB).method_6912())) {
                            if (ai.getEnabledTicks() > 18) {
                                if (ai.getEnabledTicks() % 15 == 0) {
                                    knockback(entityInBB, player, 0.3f);
                                    entityInBB.method_5643(player.method_37908().method_48963().method_48802(player), 15.0f);
                                }
                            }
                        }
                    }
                }
            } else {
                // Without method_24828 an enabled ultimate is released: the keyPressed field is
                // cleared and keyPressed(player, false) is called.
                if (ai.isEnabled()) {
                    ai.keyPressed = false;
                    ai.keyPressed(player, false);
                }
            }
        }
    }

    public static void spawnParticlesMk25(class_1657 player) {
        AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower("mk25"), "ultimate");

        // Uses the same past-18-ticks gate as ultimateMk25. The emission step below then runs on
        // ticks 20, 25, 30 and so on.
        if (ai == null || !ai.isEnabled() || ai.getEnabledTicks() <= 18) {
            return;
        }

        if (ai.getEnabledTicks() % 5 == 0) {
            double distance = 6D;

            // The scan covers every whole block position in the player's box grown by 6 on all
            // sides, with corners floored. Each extra unit of distance adds a layer on every face,
            // so the block count grows with the cube of the size.
            int minX = class_3532.method_15357(player.method_5829().field_1323 - distance);
            int minY = class_3532.method_15357(player.method_5829().field_1322 - distance);
            int minZ = class_3532.method_15357(player.method_5829().field_1321 - distance);
            int maxX = class_3532.method_15357(player.method_5829().field_1320 + distance);
            int maxY = class_3532.method_15357(player.method_5829().field_1325 + distance);
            int maxZ = class_3532.method_15357(player.method_5829().field_1324 + distance);

            for(int x = minX; x <= maxX; ++x) {
                for(int y = minY; y <= maxY; ++y) {
                    for(int z = minZ; z <= maxZ; ++z) {
                        class_2338 blockpos = new class_2338(x, y, z);
                        class_2680 blockstate = player.method_37908().method_8320(blockpos);
                        // Compared by identity with the default state of field_10124. Any other
                        // state spawns a class_2388 particle of that state at the block's corner,
                        // one unit up, with zero speed.
                        if (blockstate != class_2246.field_10124.method_9564()) {
                            player.method_5770().method_8406(new class_2388(class_2398.field_11217, blockstate), blockpos.method_10263(), blockpos.method_10264()+1, blockpos.method_10260(),
                                    0.0D, 0.0D, 0.0D);
                        }
                    }
                }
            }
        }

    }

    /**
     * Only acts on class_1309 targets that are not class_1531, and only for positive strength. The
     * direction is attacker minus target in x and z.
     */
    public static void knockback(class_1297 target, class_1309 attacker, float strength) {
        if (target instanceof class_1309) {
            if (target instanceof class_1531) {
                return;
            }
            if (strength > 0.0F) {
                double x = attacker.method_23317() - ((class_1309)target).method_23317();
                double z = attacker.method_23321() - ((class_1309)target).method_23321();
                // avoid a zero-length direction
                while (x * x + z * z < 1.0E-4D) {
                    x = (Math.random() - Math.random()) * 0.01D;
                    z = (Math.random() - Math.random()) * 0.01D;
                }
                ((class_1309)target).method_6005(strength, x, z);
            }
        }
    }

    /**
     * Only field_1352 and field_1350 enter, so vertical motion is ignored. Example: parts 3 and 4
     * pass 25 to method_15355.
     */
    public static float getSpeed(class_1309 player){
        return class_3532.method_15355((float)(player.method_18798().field_1352 * player.method_18798().field_1352 + player.method_18798().field_1350 * player.method_18798().field_1350));
    }

    public static boolean isWalk(class_1657 player){
        // True if any one of the four movement-key properties is set. Jumping and sneaking do not
        // count.
        return PalladiumProperties.RIGHT_KEY_DOWN.get(player) || PalladiumProperties.LEFT_KEY_DOWN.get(player) || PalladiumProperties.FORWARD_KEY_DOWN.get(player) || PalladiumProperties.BACKWARDS_KEY_DOWN.get(player);
    }

    public static void drop(class_1937 level, class_2338 pos, class_1792 item) {
        // Same scatter as dropDamage, using field_9229 in place of method_8409, with a new
        // undamaged stack of item.
        class_1799 is = new class_1799(item);
        class_1542 entityItem = new class_1542(level, pos.method_10263() + level.field_9229.method_43058() * 2 - 1.0,
                pos.method_10264(), pos.method_10260() + level.field_9229.method_43058() * 2 - 1.0, is);
        level.method_8649(entityItem);
    }

    public static boolean isPickaxe(class_1657 player) {
        // The main-hand item is compared by identity with three fixed items, and anything else
        // gives false.
        return player.method_6047().method_7909() == class_1802.field_8377 || player.method_6047().method_7909()
                == class_1802.field_8403 || player.method_6047().method_7909() == class_1802.field_22024;
    }

}
