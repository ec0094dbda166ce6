/*
 * Checks, after a single Launch.start, that the mod's ids are present in several game registries
 * and in the library's condition, icon and network registries. found splits a space-separated list
 * and asserts each id under Mod.MOD_ID. The one test passes the block list on its own, then reuses
 * it as the head of the longer list. Condition ids sit in the palladium namespace with a
 * symindustries_ prefix, while network types use sym_industries_.
 */
package com.bravomex.sym_industries.forge;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.network.PalladiumNetwork;
import net.threetag.palladium.util.icon.IconSerializer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The start (through the stand-in FML, once per JVM) registers every part of the mod. */
class ModTest {
    /**
     * Splits on single spaces, so a doubled or trailing space yields an empty id and a failed
     * check. Each assertion's message is the id, so a failure names the entry that is missing.
     */
    static void found(MappedRegistry<?> registry, String ids) {
        for (String id : ids.split(" ")) {
            assertTrue(registry.m_7804_(new ResourceLocation(Mod.MOD_ID, id)), id);
        }
    }

    @Test
    void startRegistersEveryPart() throws Exception {
        // The test relies only on start returning exactly one element.
        assertEquals(1, Launch.start().size());
        String blocks = "mark_3_construction stark_computer display_case";
        found(BuiltInRegistries.f_256975_, blocks);
        // The three block ids are prepended because each block is also expected to have a
        // same-named entry in this registry.
        found(BuiltInRegistries.f_257033_, blocks + " makluan_ring_black makluan_ring_crimson makluan_ring_orange makluan_ring_pink"
                + " makluan_ring_white makluan_ring_red makluan_ring_blue makluan_ring_green makluan_ring_purple makluan_ring_yellow"
                + " arc_reactor_tier_1 nanites extremis mark_5_suitcase arc_reactor_tier_2 arc_reactor_core");
        // This list spells mk3_construction rather than mark_3_construction, so it cannot reuse
        // blocks.
        found(BuiltInRegistries.f_257049_, "mk3_construction stark_computer display_case");
        found(BuiltInRegistries.f_256780_, "rocket blast_repulsor collision projectile");
        found(BuiltInRegistries.f_256894_, "barrel_roll drilling_loop drilling_start flight_loop flight_loop_2 flight_start flight_start_2"
                + " flight_stop forearm_missile_enable forearm_missile_shoot helmet_close helmet_open hover_enable"
                + " hover_loop icingproblem_start icingproblem_stop ironman_punch ironman_walk_1 landing_1 landing_2"
                + " landing_3 landing_4 laser_loop laser_start laser_stop mark_5_suitup mark_6_ultimate_deactivate"
                + " mark_7_suitoff_fly repulsor_aim_start repulsor_aim_stop repulsor_blast shoulder_rockets_disable"
                + " shoulder_rockets_enable shoulder_rockets_shoot suit_power_on unibeam_charge unibeam_start"
                + " energy_charge forearm_missile_disable mark_1_aim mark_1_flamethrower_loop mark_1_flamethrower_start"
                + " mark_1_flight_loop mark_1_helmet_open mark_1_punch mark_1_walk mark_5_suitoff mark_7_suitoff"
                + " mark_7_suitup mark_33_blade_equip mark_33_blade_unequip mark_38_walk mark_39_jetpack_boost"
                + " mark_42_suitoff mark_42_suitup mark_42_suitup_2 unibeam_loop mark_6_laserdance unibeam_stop"
                + " mark_6_ultimate_activate");
        // e.g. is_flying is looked up as palladium:symindustries_is_flying.
        for (String id : ("is_flying is_hover is_drill_mining iron_man_level transform transform_up transform_off transform_enable is"
                + " is_hide_skin_layers animation_is_playing animation_is_start_playing ice_start ice_stop client 42_anim 42_anim2 mk1_flamethrower").split(" ")) {
            assertTrue(ConditionSerializer.REGISTRY.containsKey(new ResourceLocation("palladium", "symindustries_" + id)), id);
        }
        assertTrue(IconSerializer.REGISTRY.containsKey(new ResourceLocation("palladium", "point_iron_man")));
        // Network types are looked up by plain string with the sym_industries_ prefix, and each
        // must be non-null.
        for (String id : "stark_computer sync_flight sync_flight2 sync_hover sync_mouse sync_drill sync_valid sync_landing_pose sync_cosmetic".split(" ")) {
            assertNotNull(PalladiumNetwork.NETWORK.getType("sym_industries_" + id), id);
        }
    }
}
