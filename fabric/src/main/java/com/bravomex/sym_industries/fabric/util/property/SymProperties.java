/*
 * Declares the mod's per-entity Palladium properties and gives them starting values when Palladium
 * asks an entity to register its properties. init() adds the listener for that event, so none of
 * these properties is registered until it has been called. SUPERPOWER_IDS is registered for every
 * entity. Every other property is registered only for class_1657 instances and is synced to
 * everyone. loggedOutDataReset writes part of the transformation state on a class_1657 back to
 * fixed values.
 */
package com.bravomex.sym_industries.fabric.util.property;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.threetag.palladium.event.PalladiumEvents;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.CompoundTagProperty;
import net.threetag.palladium.util.property.DoubleProperty;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.ResourceLocationListProperty;
import net.threetag.palladium.util.property.StringProperty;
import net.threetag.palladium.util.property.SyncType;
import net.threetag.palladium.util.property.Vec3Property;

/**
 * Holds only static constants and static methods; the properties are shared definitions, and each
 * entity stores its own values for them.
 */
public class SymProperties {

    /**
     * This is the only property without a sync call, so it keeps whatever sync behaviour the
     * property type has by default. It is also the only one registered for entities that are not
     * class_1657.
     */
    public static final PalladiumProperty<List<class_2960>> SUPERPOWER_IDS = new ResourceLocationListProperty("sym_superpowers");

    /**
     * From here on, each property is synced with SyncType.EVERYONE, so every client sees the
     * values of every entity, not only the owner's. Most Integer properties act as counters and
     * are registered with a starting value of 0.
     */
    public static final PalladiumProperty<Integer> IS_FLYING = new IntegerProperty("sym_industries_is_flying").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> SPACE_CLICK = new IntegerProperty("sym_industries_space_click").sync(SyncType.EVERYONE);
    /**
     * Typed Double, so its registered default has to be a double literal.
     */
    public static final PalladiumProperty<Double> FLIGHT_SPEED = new DoubleProperty("sym_industries_flight_speed").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> FLIGHT_TICK = new IntegerProperty("sym_industries_flight_tick").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> BARREL_ROLL = new IntegerProperty("sym_industries_barrel_roll").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> BARREL_ROLL_TICK = new IntegerProperty("sym_industries_barrel_roll_tick").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> XXA_TICK = new IntegerProperty("sym_industries_xxa_tick").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> SPRINTING_2 = new IntegerProperty("sym_industries_sprinting_2").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> ZZA_TICK = new IntegerProperty("sym_industries_zza_tick").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> ICING_PROBLEM_TICK = new IntegerProperty("sym_industries_tick_error").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> RIGHT_KEY_DOWN_TICK = new IntegerProperty("sym_industries_right_key_tick").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> LEFT_KEY_DOWN_TICK = new IntegerProperty("sym_industries_left_key_tick").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> SPRINTING_TICK = new IntegerProperty("sym_industries_sprinting").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> IS_RIGHT_CLICK = new BooleanProperty("sym_industries_is_right_click").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> IS_HOVER = new BooleanProperty("sym_industries_hover").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> RIGHT_ARM_ROCKET = new BooleanProperty("sym_industries_rocket").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> LAST_CRAFTED_MARK = new IntegerProperty("sym_industries_mark_id").sync(SyncType.EVERYONE);
    /**
     * Holds a multi-line "key=value" text, not a number. See the default registered in init() for
     * its layout.
     */
    public static final PalladiumProperty<String> LEVEL_MARKS = new StringProperty("sym_industries_level_marks").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> SKILL_MARKS = new StringProperty("sym_industries_skill_marks").sync(SyncType.EVERYONE);
    /**
     * Float-typed. Its default of 50F in init() is the only non-zero numeric default in this
     * class.
     */
    public static final PalladiumProperty<Float> SHIELD_HEALTH = new FloatProperty("sym_industries_shield_health").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> BULLET_SHIELD_TICK = new IntegerProperty("sym_industries_bullet_shield").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> ABILITY_START = new BooleanProperty("sym_industries_ability_start").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> ABILITY_END = new BooleanProperty("sym_industries_ability_end").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> ABILITY_START_TIMER = new IntegerProperty("sym_industries_ability_start_timer").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> ABILITY_END_TIMER = new IntegerProperty("sym_industries_ability_end_timer").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> MARK_5_TRANSFORM = new StringProperty("sym_industries_mk5_transform").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> MARK_7_TRANSFORM = new StringProperty("sym_industries_mk7_transform").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> MARK_42_TRANSFORM = new StringProperty("sym_industries_mk42_transform").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> TRANSFORM_TIMER = new IntegerProperty("sym_industries_timer_transform").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> TRANSFORM_START = new BooleanProperty("sym_industries_timer_transform_start").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> INT = new IntegerProperty("transformation_int").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> IS_COLLISION = new IntegerProperty("state_collision").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> PREV_ANIMATION = new StringProperty("transformation_prev_animation").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> ANIMATION = new StringProperty("transformation_animation").sync(SyncType.EVERYONE);
    /**
     * Stores a position as a class_243 vector, starting at (0, 0, 0).
     */
    public static final PalladiumProperty<class_243> BLOCK_POS_BREAK = new Vec3Property("sym_industries_block_pos").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> BLOCK_DAMAGE = new IntegerProperty("sym_industries_block_damage").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> BLOCK_DAMAGE_TIMER = new IntegerProperty("sym_industries_block_damage_timer").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> DRILL = new BooleanProperty("sym_industries_drill").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> IS_ICE = new BooleanProperty("sym_industries_ice").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> CLIENT = new BooleanProperty("sym_industries_client").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> UNIBEAM_ENABLED_TICK = new IntegerProperty("sym_industries_unibeam_tick_enable").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> UNIBEAM_DISABLED_TICK = new IntegerProperty("sym_industries_unibeam_tick_disable").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> PREV_MARK_ID = new StringProperty("sym_industries_prev_suit").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> MK_6_ULTIMATE_ENABLE = new IntegerProperty("sym_industries_mk6_ultimate_enable").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> MK_6_ULTIMATE_DISABLE = new IntegerProperty("sym_industries_mk6_ultimate_disable").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> IS_COSMOS = new BooleanProperty("sym_industries_land").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<String> DISABLED_PLANETS = new StringProperty("sym_industries_disabled_planets").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> IS_USER_VALID = new BooleanProperty("sym_industries_valid").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> LANDING_POSE = new IntegerProperty("sym_industries_landing_pose").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Integer> MARK_42_ANIMATION = new IntegerProperty("sym_industries_mark_42_animation").sync(SyncType.EVERYONE);
    /**
     * Holds a compound tag. Each registration creates a fresh empty class_2487, so entities never
     * start out sharing one tag object.
     */
    public static final PalladiumProperty<class_2487> ABILITY_TAG = new CompoundTagProperty("sym_industries_helmet_close").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> PREV_FLYING = new BooleanProperty("sym_industries_prev_flying").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> SYM_COSMETIC = new BooleanProperty("sym_industries_sym_cosmetic").sync(SyncType.EVERYONE);

    public static void init() {
        // The lambda runs once for each entity whose properties Palladium is registering.
        // handler.register pairs a property with the value that entity starts with.
        PalladiumEvents.REGISTER_PROPERTY.register(handler -> {
            // A new ArrayList is built per call, so each entity gets its own list instead of one
            // shared mutable default.
            handler.register(SUPERPOWER_IDS, new ArrayList<>());
            // Only class_1657 entities get the rest of the properties. For any other entity,
            // reading one of them finds no registered value.
            if (handler.getEntity() instanceof class_1657) {
                handler.register(IS_FLYING, 0);
                handler.register(SPACE_CLICK, 0);
                // The literal is 0d because FLIGHT_SPEED is a Double property: a plain 0 would box
                // to Integer and would not match the property's type.
                handler.register(FLIGHT_SPEED, 0d);
                handler.register(FLIGHT_TICK, 0);
                handler.register(BARREL_ROLL, 0);
                handler.register(BARREL_ROLL_TICK, 0);
                handler.register(XXA_TICK, 0);
                handler.register(SPRINTING_2, 0);
                handler.register(ZZA_TICK, 0);
                handler.register(IS_HOVER, false);
                handler.register(SPRINTING_TICK, 0);
                handler.register(ICING_PROBLEM_TICK, 0);
                handler.register(RIGHT_KEY_DOWN_TICK, 0);
                handler.register(LEFT_KEY_DOWN_TICK, 0);
                handler.register(IS_RIGHT_CLICK, false);
                // RIGHT_ARM_ROCKET starts as true, unlike the other booleans here, which start as
                // false except SYM_COSMETIC.
                handler.register(RIGHT_ARM_ROCKET, true);
                handler.register(LAST_CRAFTED_MARK, 0);
                // The default is newline-separated "mN=0" lines with no trailing newline. Each
                // line pairs an "m"-numbered key with a value, and every value starts at 0.
                handler.register(LEVEL_MARKS, "m1=0\n" +
                        "m2=0\n" +
                        "m3=0\n" +
                        "m4=0\n" +
                        "m5=0\n" +
                        "m6=0\n" +
                        "m7=0\n" +
                        "m8=0\n" +
                        "m9=0\n" +
                        "m10=0\n" +
                        "m11=0\n" +
                        "m12=0\n" +
                        "m13=0\n" +
                        "m14=0\n" +
                        "m15=0\n" +
                        "m16=0\n" +
                        "m17=0\n" +
                        "m18=0\n" +
                        "m19=0\n" +
                        "m20=0\n" +
                        "m21=0\n" +
                        "m22=0\n" +
                        "m23=0\n" +
                        "m24=0\n" +
                        "m25=0\n" +
                        "m26=0\n" +
                        "m27=0\n" +
                        "m28=0\n" +
                        "m29=0\n" +
                        "m30=0\n" +
                        "m31=0\n" +
                        "m32=0\n" +
                        "m33=0\n" +
                        "m34=0\n" +
                        "m35=0\n" +
                        "m36=0\n" +
                        "m38=0\n" +
                        "m39=0\n" +
                        "m40=0\n" +
                        "m41=0\n" +
                        "m42=0");
                // Uses the same key layout as LEVEL_MARKS but is a separate property, so the two
                // sets of values can diverge per entity.
                handler.register(SKILL_MARKS, "m1=0\n" +
                        "m2=0\n" +
                        "m3=0\n" +
                        "m4=0\n" +
                        "m5=0\n" +
                        "m6=0\n" +
                        "m7=0\n" +
                        "m8=0\n" +
                        "m9=0\n" +
                        "m10=0\n" +
                        "m11=0\n" +
                        "m12=0\n" +
                        "m13=0\n" +
                        "m14=0\n" +
                        "m15=0\n" +
                        "m16=0\n" +
                        "m17=0\n" +
                        "m18=0\n" +
                        "m19=0\n" +
                        "m20=0\n" +
                        "m21=0\n" +
                        "m22=0\n" +
                        "m23=0\n" +
                        "m24=0\n" +
                        "m25=0\n" +
                        "m26=0\n" +
                        "m27=0\n" +
                        "m28=0\n" +
                        "m29=0\n" +
                        "m30=0\n" +
                        "m31=0\n" +
                        "m32=0\n" +
                        "m33=0\n" +
                        "m34=0\n" +
                        "m35=0\n" +
                        "m36=0\n" +
                        "m38=0\n" +
                        "m39=0\n" +
                        "m40=0\n" +
                        "m41=0\n" +
                        "m42=0");
                // Shield health starts at 50 for every class_1657 entity.
                handler.register(SHIELD_HEALTH, 50F);
                handler.register(BULLET_SHIELD_TICK, 0);
                handler.register(ABILITY_START, false);
                handler.register(ABILITY_END, false);
                handler.register(ABILITY_START_TIMER, 0);
                handler.register(ABILITY_END_TIMER, 0);
                // The three transform strings start as "none". loggedOutDataReset writes that same
                // value back, so the reset state matches a fresh entity.
                handler.register(MARK_5_TRANSFORM, "none");
                handler.register(MARK_7_TRANSFORM, "none");
                handler.register(MARK_42_TRANSFORM, "none");
                handler.register(TRANSFORM_TIMER, 0);
                handler.register(TRANSFORM_START, false);
                // INT and TRANSFORM_START are registered here but are not touched by
                // loggedOutDataReset.
                handler.register(INT, 0);
                // Starts at 0 here, while loggedOutDataReset sets it to -2. A reset entity
                // therefore does not look like a fresh one for this value.
                handler.register(IS_COLLISION, 0);
                // Both animation strings start empty rather than "none", unlike the transform
                // strings above.
                handler.register(PREV_ANIMATION, "");
                handler.register(ANIMATION, "");
                handler.register(BLOCK_POS_BREAK, new class_243(0, 0, 0));
                handler.register(BLOCK_DAMAGE, 0);
                handler.register(BLOCK_DAMAGE_TIMER, 0);
                handler.register(DRILL, false);
                handler.register(IS_ICE, false);
                handler.register(CLIENT, false);
                handler.register(UNIBEAM_ENABLED_TICK, 0);
                handler.register(UNIBEAM_DISABLED_TICK, 0);
                // PREV_MARK_ID is a String property, so its default is the text "0" rather than a
                // number.
                handler.register(PREV_MARK_ID, "0");
                handler.register(MK_6_ULTIMATE_DISABLE, 0);
                handler.register(MK_6_ULTIMATE_ENABLE, 0);
                handler.register(IS_COSMOS, false);
                handler.register(DISABLED_PLANETS, "");
                handler.register(IS_USER_VALID, false);
                handler.register(LANDING_POSE, 0);
                handler.register(MARK_42_ANIMATION, 0);
                // Each entity gets its own new empty compound tag, for the same reason as
                // SUPERPOWER_IDS's list.
                handler.register(ABILITY_TAG, new class_2487());
                handler.register(PREV_FLYING, false);
                // Starts as true, like RIGHT_ARM_ROCKET.
                handler.register(SYM_COSMETIC, true);
            }
        });
    }

    /**
     * Writes the three transform strings, the transform timer and both animation strings back to
     * their registered defaults. IS_COLLISION is the exception: it is set to -2 instead of its
     * default 0. Every other property keeps its current value, and because each set goes through a
     * property synced to everyone, clients see the same reset.
     */
    public static void loggedOutDataReset(class_1657 player) {
        SymProperties.MARK_5_TRANSFORM.set(player, "none");
        SymProperties.MARK_7_TRANSFORM.set(player, "none");
        SymProperties.MARK_42_TRANSFORM.set(player, "none");
        SymProperties.TRANSFORM_TIMER.set(player, 0);
        // -2 is written here rather than the registered 0, so code reading IS_COLLISION can tell
        // this reset apart from a freshly registered entity.
        SymProperties.IS_COLLISION.set(player, -2);
        SymProperties.ANIMATION.set(player, "");
        SymProperties.PREV_ANIMATION.set(player, "");
    }

}
