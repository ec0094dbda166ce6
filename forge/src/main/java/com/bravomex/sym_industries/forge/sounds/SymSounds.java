/*
 * Registers the mod's sound events and decides, on each call for a player, which one-shot and
 * looping sounds to start. abilitySounds triggers one-shot sounds from "<ability>_start" and
 * "<ability>_stop" entries in the player's ability tag, read through isStartSound and isStopSound.
 * playFirtTick and playLastTick instead trigger sounds from the ability tick counters. On the
 * client, looping sounds work in two steps: initSounds fills a template map once, then
 * updateSounds copies each template per player into ACTIVE_SOUNDS. updateSounds then switches each
 * copy on the sound manager according to its condition.
 */
package com.bravomex.sym_industries.forge.sounds;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

public class SymSounds {
    /**
     * Template instances keyed by a short sound name, filled once by initSounds. Their values only
     * serve as sources for create(...) copies bound to a specific player.
     */
    public static final HashMap<String, SymSoundInstance> SOUNDS_INSTANCES = new HashMap<>();
    /**
     * Per-player instances keyed "<template key>_<player name>". Template keys must not contain an
     * underscore, because updateSounds recovers the player name by splitting at the first one.
     * Every key put by initSounds meets this.
     */
    public static final HashMap<String, SymSoundInstance> ACTIVE_SOUNDS = new HashMap<>();

    /**
     * Must stay declared above the RegistryObject fields. Static fields initialize in textual
     * order, and each register(...) call below uses SOUNDS, which would still be null otherwise.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.f_256840_, "sym_industries");
    public static final RegistryObject<SoundEvent> BARREL_ROLL = register("barrel_roll");
    public static final RegistryObject<SoundEvent> DRILLING_LOOP = register("drilling_loop");
    public static final RegistryObject<SoundEvent> DRILLING_START = register("drilling_start");
    public static final RegistryObject<SoundEvent> FLIGHT_LOOP = register("flight_loop");
    public static final RegistryObject<SoundEvent> FLIGHT_LOOP_2 = register("flight_loop_2");
    public static final RegistryObject<SoundEvent> FLIGHT_START = register("flight_start");
    public static final RegistryObject<SoundEvent> FLIGHT_START_2 = register("flight_start_2");
    public static final RegistryObject<SoundEvent> FLIGHT_STOP = register("flight_stop");
    public static final RegistryObject<SoundEvent> FOREARM_MISSILE_ENABLE = register("forearm_missile_enable");
    public static final RegistryObject<SoundEvent> FOREARM_MISSILE_SHOOT = register("forearm_missile_shoot");
    public static final RegistryObject<SoundEvent> HELMET_CLOSE = register("helmet_close");
    public static final RegistryObject<SoundEvent> HELMET_OPEN = register("helmet_open");
    public static final RegistryObject<SoundEvent> HOVER_ENABLE = register("hover_enable");
    public static final RegistryObject<SoundEvent> HOVER_LOOP = register("hover_loop");
    public static final RegistryObject<SoundEvent> ICINGPROBLEM_START = register("icingproblem_start");
    public static final RegistryObject<SoundEvent> ICINGPROBLEM_STOP = register("icingproblem_stop");
    public static final RegistryObject<SoundEvent> IRONMAN_PUNCH = register("ironman_punch");
    public static final RegistryObject<SoundEvent> IRONMAN_WALK_1 = register("ironman_walk_1");
    public static final RegistryObject<SoundEvent> LANDING_1 = register("landing_1");
    public static final RegistryObject<SoundEvent> LANDING_2 = register("landing_2");
    public static final RegistryObject<SoundEvent> LANDING_3 = register("landing_3");
    public static final RegistryObject<SoundEvent> LANDING_4 = register("landing_4");
    public static final RegistryObject<SoundEvent> LASER_LOOP = register("laser_loop");
    public static final RegistryObject<SoundEvent> LASER_START = register("laser_start");
    public static final RegistryObject<SoundEvent> LASER_STOP = register("laser_stop");
    public static final RegistryObject<SoundEvent> MARK_5_SUITUP = register("mark_5_suitup");
    public static final RegistryObject<SoundEvent> MARK_6_ULTIMATE_DEACTIVATE = register("mark_6_ultimate_deactivate");
    public static final RegistryObject<SoundEvent> MARK_7_SUITOFF_FLY = register("mark_7_suitoff_fly");
    public static final RegistryObject<SoundEvent> REPULSOR_AIM_START = register("repulsor_aim_start");
    public static final RegistryObject<SoundEvent> REPULSOR_AIM_STOP = register("repulsor_aim_stop");
    public static final RegistryObject<SoundEvent> REPULSOR_BLAST = register("repulsor_blast");
    public static final RegistryObject<SoundEvent> SHOULDER_ROCKETS_DISABLE = register("shoulder_rockets_disable");
    public static final RegistryObject<SoundEvent> SHOULDER_ROCKETS_ENABLE = register("shoulder_rockets_enable");
    public static final RegistryObject<SoundEvent> SHOULDER_ROCKETS_SHOOT = register("shoulder_rockets_shoot");
    public static final RegistryObject<SoundEvent> SUIT_POWER_ON = register("suit_power_on");
    public static final RegistryObject<SoundEvent> UNIBEAM_CHARGE = register("unibeam_charge");
    public static final RegistryObject<SoundEvent> UNIBEAM_START = register("unibeam_start");
    public static final RegistryObject<SoundEvent> energy_charge = register("energy_charge");
    public static final RegistryObject<SoundEvent> forearm_missile_disable = register("forearm_missile_disable");
    public static final RegistryObject<SoundEvent> mark_1_aim = register("mark_1_aim");
    public static final RegistryObject<SoundEvent> mark_1_flamethrower_loop = register("mark_1_flamethrower_loop");
    public static final RegistryObject<SoundEvent> mark_1_flamethrower_start = register("mark_1_flamethrower_start");
    public static final RegistryObject<SoundEvent> mark_1_flight_loop = register("mark_1_flight_loop");
    public static final RegistryObject<SoundEvent> mark_1_helmet_open = register("mark_1_helmet_open");
    public static final RegistryObject<SoundEvent> mark_1_punch = register("mark_1_punch");
    public static final RegistryObject<SoundEvent> mark_1_walk = register("mark_1_walk");
    public static final RegistryObject<SoundEvent> mark_5_suitoff = register("mark_5_suitoff");
    public static final RegistryObject<SoundEvent> mark_7_suitoff = register("mark_7_suitoff");
    public static final RegistryObject<SoundEvent> mark_7_suitup = register("mark_7_suitup");
    public static final RegistryObject<SoundEvent> mark_33_blade_equip = register("mark_33_blade_equip");
    public static final RegistryObject<SoundEvent> mark_33_blade_unequip = register("mark_33_blade_unequip");
    public static final RegistryObject<SoundEvent> mark_38_walk = register("mark_38_walk");
    public static final RegistryObject<SoundEvent> mark_39_jetpack_boost = register("mark_39_jetpack_boost");
    public static final RegistryObject<SoundEvent> mark_42_suitoff = register("mark_42_suitoff");
    public static final RegistryObject<SoundEvent> mark_42_suitup = register("mark_42_suitup");
    public static final RegistryObject<SoundEvent> mark_42_suitup_2 = register("mark_42_suitup_2");
    public static final RegistryObject<SoundEvent> unibeam_loop = register("unibeam_loop");
    public static final RegistryObject<SoundEvent> mark_6_laserdance = register("mark_6_laserdance");
    public static final RegistryObject<SoundEvent> UNIBEAM_STOP = register("unibeam_stop");
    public static final RegistryObject<SoundEvent> MARK_6_ULTIMATE_ACTIVATE = register("mark_6_ultimate_activate");


    /**
     * Adds a deferred entry whose supplier builds a SoundEvent for the id "sym_industries:<name>",
     * so "laser_loop" becomes sym_industries:laser_loop. The returned RegistryObject yields its
     * value through get() only once the registry has been filled.
     */
    public static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("sym_industries", name)));
    }

    /**
     * Plays within radius 2.0 only on the call where the ability of power "<power>" has been
     * enabled for exactly one tick. Calling this every tick therefore gives one sound per
     * activation. A null instance or a disabled ability plays nothing.
     */
    public static void playFirtTick(Player player, SoundEvent event, float volume, float pitch, String power, String ability) {
        if (AbilityUtil.isEnabled(player, Mod.getPower(power), ability)) {
            AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower(power), ability);
            if (ai != null && ai.getEnabledTicks() == 1) {
                Utils.playSound(player, event, volume, pitch, 2.0f);
            }
        }
    }

    /**
     * Plays within radius 1.0 while the ability is still enabled but its enabled-tick count has
     * fallen below the previous value, for example previous 10 and current 9. If the ability is
     * already disabled, nothing plays.
     */
    public static void playLastTick(Player player, SoundEvent event, float volume, float pitch, String power, String ability) {
        if (AbilityUtil.isEnabled(player, Mod.getPower(power), ability)) {
            AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower(power), ability);
            if (ai != null && ai.getPrevEnabledTicks() > ai.getEnabledTicks()) {
                Utils.playSound(player, event, volume, pitch, 1.0f);
            }
        }
    }

    /**
     * Runs every one-shot check for the player. Several lines share an ability key and react
     * separately to its start and its stop entry. The three numbers after the ability name are
     * volume, pitch and radius.
     */
    public static void abilitySounds(Player player) {
        int markId = Utils.getMkIdByEntity(player);
        // Marks 5, 7 and 42 skip the generic power-on sound. For any other mark the power id is
        // "mk" plus the number, so mark 3 checks power "mk3", ability "suit".
        if (!(markId == 5 || markId == 7 || markId == 42)) {
            playFirtTick(player, SUIT_POWER_ON.get(), 1.0f, 1f, "mk" + markId, "suit");
        }
        playStartSound(player, FOREARM_MISSILE_ENABLE.get(), "bullet_shield", 1, 1, 4);
        playStartSound(player, REPULSOR_AIM_START.get(), "aim", 1, 1, 4);
        playStartSound(player, UNIBEAM_START.get(), "unibeam_start", 1, 1, 6);
        // Only mark 6 plays this on the "laser" start. Marks 39 and 7 below play their own
        // sounds from the same "laser" start and stop.
        if(markId == 6){
            playStartSound(player, MARK_6_ULTIMATE_ACTIVATE.get(), "laser", 1, 1, 4);
        }
        if(markId == 39){
            playStartSound(player, LASER_START.get(), "laser", 1, 1, 6);
            playStopSound(player, LASER_STOP.get(), "laser", 1, 1, 6);

        }
        if(markId == 7){
            playStartSound(player, FOREARM_MISSILE_ENABLE.get(), "laser", 1, 1, 4);
            playStopSound(player, forearm_missile_disable.get(), "laser", 1, 1, 4);

        }

        playStartSound(player, DRILLING_START.get(), "drill_ability", 1, 1, 7);
        if(markId == 6){
            playStopSound(player, MARK_6_ULTIMATE_DEACTIVATE.get(), "laser", 1, 1, 5);
        }
        playStartSound(player, mark_39_jetpack_boost.get(), "super_speed", 1, 1, 12);
        playStartSound(player, mark_6_laserdance.get(), "lasers", 1, 1, 7);

        playStopSound(player, UNIBEAM_STOP.get(), "unibeam_projectile", 1, 1, 4);
        playStopSound(player, REPULSOR_AIM_STOP.get(), "aim", 1, 1, 4);
        playStartSound(player, SHOULDER_ROCKETS_ENABLE.get(), "open_shoulder_rockets", 1, 1, 4);
        playStopSound(player, SHOULDER_ROCKETS_DISABLE.get(), "open_shoulder_rockets", 1, 1, 4);

        // The start and the stop of "flamethrower" both play the same aim sound.
        playStopSound(player, mark_1_aim.get(), "flamethrower", 1, 1, 4);
        playStartSound(player, mark_1_aim.get(), "flamethrower", 1, 1, 4);
        // Mark 1 gets its own helmet-open sound on the "open" start, and every other mark uses the
        // shared one. The close sound on the "open" stop is shared by all marks.
        if(markId == 1){
            playStartSound(player, mark_1_helmet_open.get(), "open", 1, 1, 5);
        }else {
            playStartSound(player, HELMET_OPEN.get(), "open", 1, 1, 5);

        }
        playStopSound(player, HELMET_CLOSE.get(), "open", 1, 1, 5);
        // The forearm-missile enable sound is reused for the "arm_rockets" start. The disable
        // sound is reused for both the "arm_rockets" and "bullet_shield" stops.
        playStartSound(player, FOREARM_MISSILE_ENABLE.get(), "arm_rockets", 1, 1, 4);
        playStopSound(player, mark_33_blade_unequip.get(), "blades", 1, 1, 4);
        playStartSound(player, mark_33_blade_equip.get(), "blades", 1, 1, 4);
        playStopSound(player, forearm_missile_disable.get(), "arm_rockets", 1, 1, 4);
        playStopSound(player, forearm_missile_disable.get(), "bullet_shield", 1, 1, 4);

    }


    /**
     * Plays only when isStopSound finds the "<ability>_stop" entry at 9, and passes the radius
     * straight to Utils.playSound.
     */
    public static void playStopSound(Player player, SoundEvent event, String ability, float volume, float pitch, float radius) {
        if (isStopSound(player, ability)) {
            Utils.playSound(player, event, volume, pitch, radius);
        }
    }

    public static void playStartSound(Player player, SoundEvent event, String ability, float volume, float pitch, float radius) {
        if (isStartSound(player, ability)) {
            Utils.playSound(player, event, volume, pitch, radius);
        }
    }


    /**
     * Returns true only when the player's ability tag holds an "<ability>_stop" entry whose value
     * is exactly 9. A missing entry or any other value gives false. The sound therefore fires on
     * every call made while the value stays 9.
     */
    public static boolean isStopSound(Player player, String ability){
        CompoundTag tag = SymProperties.ABILITY_TAG.get(player);
        if(tag.m_128441_(ability+"_stop")){
            return tag.m_128451_(ability+"_stop") == 9;
        }else{
            return false;
        }
    }

    /**
     * Same check as isStopSound, but against the "<ability>_start" entry, so ability "laser" reads
     * key "laser_start".
     */
    public static boolean isStartSound(Player player, String ability){
        CompoundTag tag = SymProperties.ABILITY_TAG.get(player);
        if(tag.m_128441_(ability+"_start")){
            return tag.m_128451_(ability+"_start") == 9;
        }else{
            return false;
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void clientSounds(Player player){
        // Templates must exist before updateSounds can copy them per player, so this call has to
        // come first.
        initSounds(player);
        updateSounds(player);
    }


    /**
     * Set after the first initSounds so later calls skip building templates. Nothing in this class
     * clears it, so the templates stay bound to the player passed first. Only the create(...)
     * copies follow other players.
     */
    public static boolean soundInit = false;

    @OnlyIn(Dist.CLIENT)
    public static void initSounds(Player player){
        if(!soundInit) {
            // putIfAbsent keeps any template already stored under the key. "flight" and
            // "mk1flight" share a class but loop different sounds.
            SOUNDS_INSTANCES.putIfAbsent("drill", new DrillInstance(player, DRILLING_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("drill3", new Drill3Instance(player, DRILLING_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("drill2", new Drill2Instance(player, DRILLING_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("laser", new LaserSoundInstance(player, LASER_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("flamethrower", new FlamethrowerSoundInstance(player, mark_1_flamethrower_start.get()));
            SOUNDS_INSTANCES.putIfAbsent("flight", new FlightSoundInstance(player, FLIGHT_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("hover", new HoverSoundInstance(player, HOVER_LOOP.get()));
            SOUNDS_INSTANCES.putIfAbsent("unibeam", new UnibeamInstance(player, UNIBEAM_CHARGE.get()));
            SOUNDS_INSTANCES.putIfAbsent("mk1flight", new FlightSoundInstance(player, mark_1_flight_loop.get()));
            soundInit = true;
        }
    }



    @OnlyIn(Dist.CLIENT)
    public static void updateSounds(Player player){
        // Drops per-player entries whose instance has no entity. Entries with null values are kept
        // here and skipped in the second pass.
        ACTIVE_SOUNDS.entrySet().removeIf(entry -> entry.getValue() != null && entry.getValue().entity == null);
        // First pass: for each player the level lists, any template without an entry under
        // "<key>_<name>" gets a copy created for that player. Existing entries are left alone, so
        // each player gets at most one instance per template.
        for(Player otherPlayer: player.m_9236_().m_6907_()){
            for(Map.Entry<String, SymSoundInstance> entry : SOUNDS_INSTANCES.entrySet()){
                if(!ACTIVE_SOUNDS.containsKey(entry.getKey() + "_" + otherPlayer.m_5446_().getString())){
                    ACTIVE_SOUNDS.put(entry.getKey() + "_" + otherPlayer.m_5446_().getString(), entry.getValue().create(otherPlayer));
                }
            }
        }
        // Second pass only visits players returned by the query built with the 30.0 size around
        // the caller. Entries belonging to players outside that result are not touched on this
        // call.
        for(Player otherPlayer: player.m_9236_().m_45976_(Player.class, player.m_20191_().m_82400_(30.0D))){
            for(Map.Entry<String, SymSoundInstance> entry:ACTIVE_SOUNDS.entrySet()){
                // keys are "<sound>_<player name>"; the name itself may contain underscores
                if(entry.getValue() != null && entry.getKey().split("_", 2)[1].equals(otherPlayer.m_5446_().getString())) {
                    // When the condition holds and the manager does not already report the
                    // instance, it is handed over once. When the condition fails while the
                    // instance is reported, it goes to the other manager call and is replaced by a
                    // fresh copy for the same entity. The next activation therefore starts from a
                    // new object.
                    if (entry.getValue().condition(otherPlayer)){
                        if(!Minecraft.m_91087_().m_91106_().m_120403_(entry.getValue())){
                            Minecraft.m_91087_().m_91106_().m_120367_(entry.getValue());
                        }
                    }else{
                        if(Minecraft.m_91087_().m_91106_().m_120403_(entry.getValue())) {
                            Minecraft.m_91087_().m_91106_().m_120399_(entry.getValue());
                            entry.setValue(entry.getValue().create(entry.getValue().entity));
                        }
                    }
                }
            }
        }
    }




    /**
     * Linear falloff from 1 at the source to 0 at the radius: distance 5 with radius 20 gives 1 -
     * 5/20 = 0.75. A radius of 0 or less, or a distance at or beyond the radius, gives 0, and a
     * distance of 0 or less gives 1.
     */
    public static float calculateLinearVolume(float distance, float radius) {
        if (radius <= 0) {
            return 0f;
        }

        if (distance >= radius) {
            return 0f;
        }
        if (distance <= 0) {
            return 1f;
        }

        float volume = 1f - (distance / radius);

        return Math.max(0, Math.min(1.0f, volume));
    }
}
