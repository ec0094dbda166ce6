/*
 * Starts the game once through Launch.start and, in a single test, checks that the mod's content
 * was registered: ids in several game registries under the mod's namespace, one ability, condition
 * serializers, an icon serializer, network message types and three server commands. Each expected
 * set is a space-separated string or a list that is split and looked up one id at a time, so a
 * failure message names the missing id.
 */
package com.bravomex.sym_industries.fabric;

import net.fabricmc.loader.Launch;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.threetag.palladium.condition.ConditionSerializers;
import net.threetag.palladium.network.PalladiumNetwork;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.util.icon.IconSerializers;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModTest {
    /**
     * The trailing space is needed because this string is joined to another id list, so RINGS +
     * "arc_reactor_tier_1 ..." splits into makluan_ring_yellow and arc_reactor_tier_1 instead of
     * one merged id.
     */
    static final String RINGS = "makluan_ring_black makluan_ring_crimson makluan_ring_orange makluan_ring_pink makluan_ring_white makluan_ring_red makluan_ring_blue makluan_ring_green makluan_ring_purple makluan_ring_yellow ";
    static final String SOUNDS = "barrel_roll drilling_loop drilling_start flight_loop flight_loop_2 flight_start flight_start_2 flight_stop forearm_missile_enable forearm_missile_shoot helmet_close helmet_open hover_enable hover_loop icingproblem_start icingproblem_stop ironman_punch ironman_walk_1 landing_1 landing_2 landing_3 landing_4 laser_loop laser_start laser_stop mark_5_suitup mark_6_ultimate_activate mark_6_ultimate_deactivate mark_7_suitoff_fly repulsor_aim_start repulsor_aim_stop repulsor_blast shoulder_rockets_disable shoulder_rockets_enable shoulder_rockets_shoot suit_power_on unibeam_charge unibeam_start unibeam_stop energy_charge forearm_missile_disable mark_1_aim mark_1_flamethrower_loop mark_1_flamethrower_start mark_1_flight_loop mark_1_helmet_open mark_1_punch mark_1_walk mark_5_suitoff mark_7_suitoff mark_7_suitup mark_33_blade_equip mark_33_blade_unequip mark_38_walk mark_39_jetpack_boost mark_42_suitoff mark_42_suitup mark_42_suitup_2 unibeam_loop mark_6_laserdance";
    /**
     * These are plain suffixes, so is_flying is looked up as palladium:symindustries_is_flying.
     */
    static final String CONDITIONS = "is_flying is_hover is_drill_mining iron_man_level transform transform_up transform_off transform_enable is is_hide_skin_layers animation_is_playing animation_is_start_playing ice_start ice_stop client 42_anim 42_anim2 mk1_flamethrower";

    @Test
    void startRegistersEveryPart() throws Exception {
        // Every lookup below needs the started game, and the returned handle is the only route to
        // the running server for the command checks.
        Launch.Game game = Launch.start();
        // Map.of allows each registry only once as a key, and each value lists the ids expected
        // under the mod's namespace in that registry.
        Map<class_2378<?>, String> registries = Map.of(
                class_7923.field_41175, "mark_3_construction stark_computer display_case",
                class_7923.field_41178, RINGS + "arc_reactor_tier_1 nanites extremis mark_5_suitcase arc_reactor_tier_2 arc_reactor_core mark_3_construction display_case stark_computer",
                class_7923.field_41181, "mk3_construction stark_computer display_case",
                class_7923.field_41177, "rocket blast_repulsor collision projectile",
                class_7923.field_41172, SOUNDS,
                class_7923.field_44687, "rings");
        registries.forEach((registry, ids) -> {
            for (String id : ids.split(" ")) {
                // The message joins the registry's key and the id, so a failure names the exact
                // missing entry.
                assertTrue(registry.method_10250(new class_2960(Mod.MOD_ID, id)), registry.method_30517() + " " + id);
            }
        });
        assertNotNull(Ability.REGISTRY.get(new class_2960(Mod.MOD_ID, "iron_man")));
        for (String id : CONDITIONS.split(" ")) {
            assertNotNull(ConditionSerializers.REGISTRY.get(new class_2960("palladium", "symindustries_" + id)), id);
        }
        assertNotNull(IconSerializers.REGISTRY.get(new class_2960("palladium", "point_iron_man")));
        // Network types use the sym_industries_ prefix, with an underscore, unlike the
        // symindustries_ prefix of the conditions.
        for (String id : List.of("stark_computer", "sync_hover", "sync_cosmetic")) {
            assertNotNull(PalladiumNetwork.NETWORK.getType(new class_2960("palladium", "sym_industries_" + id)), id);
        }
        for (String command : List.of("impoints", "impointsadmin", "patreonstar")) {
            // Only the top-level name is checked: each command must be a direct child of the root
            // of the server's command tree, and arguments are not tested.
            assertNotNull(game.server().method_3734().method_9235().getRoot().getChild(command), command);
        }
    }
}
