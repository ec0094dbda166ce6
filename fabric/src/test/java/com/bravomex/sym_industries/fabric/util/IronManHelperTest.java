/*
 * Checks the per-mark skill bookkeeping kept in player properties. kill places an entity at (1, 0,
 * 1) and hits it for 1000 with a damage source built for the player, and asserts it is removed.
 * With a mark worn, each kill adds a skill point to that mark, and 50 points turn into a skill
 * level. The other tests set points and levels directly, and buy an ability through a Palladium
 * buyable condition, parsed from JSON, that spends levels of the worn mark.
 */
package com.bravomex.sym_industries.fabric.util;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import com.google.gson.JsonParser;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1531;
import net.minecraft.class_3222;
import net.threetag.palladium.condition.BuyableCondition;
import net.threetag.palladium.condition.ConditionSerializers;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class IronManHelperTest {
    Launch.Game game;
    class_3222 player;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        player = game.player();
    }

    void kill() {
        class_1531 mob = new class_1531(player.method_37908(), 1, 0, 1);
        player.method_37908().method_8649(mob);
        mob.method_5643(player.method_48923().method_48802(player), 1000);
        assertTrue(mob.method_31481());
    }

    @Test
    void killsWithAMarkWornEarnPointsAndFiftyMakeASkillPoint() {
        String before = SymProperties.LEVEL_MARKS.get(player);
        kill();
        // With no mark worn, a kill leaves the LEVEL_MARKS text exactly as it was.
        assertEquals(before, SymProperties.LEVEL_MARKS.get(player), "no mark worn, no points");
        TestHost.wear(game, "3");
        kill();
        assertEquals(1, IronManHelper.getSkillPoints(player, "3"));
        IronManHelper.setSkillPoints(player, "3", 49);
        kill();
        assertEquals(0, IronManHelper.getSkillPoints(player, "3"));
        // From 49 points one kill reaches 50, which becomes 1 level with 0 points left, only for
        // mark 3.
        assertEquals(1, IronManHelper.getSkill(player, "3"));
        assertEquals(0, IronManHelper.getSkill(player, "6"), "other marks keep their own count");
    }

    @Test
    void pointBookkeeping() {
        IronManHelper.setSkillPoints(player, "4", 120);
        assertEquals(20, IronManHelper.getSkillPoints(player, "4"));
        // On a fresh player, setting 120 points leaves 20 points and 2 levels: 120 = 2 × 50 + 20.
        assertEquals(2, IronManHelper.getSkill(player, "4"));
        IronManHelper.setSkillPoints(player, "4", -3);
        // Negative points are stored as given, with no carry into levels.
        assertEquals(-3, IronManHelper.getSkillPoints(player, "4"));
        IronManHelper.setSkill(player, "4", 7);
        IronManHelper.setSkill(player, "42", 5);
        assertEquals(7, IronManHelper.getSkill(player, "4"), "m4 is not confused with m42");
        assertEquals(5, IronManHelper.getSkill(player, "42"));
        // SKILL_MARKS is text holding "m<mark>=" entries; splitting on "m4=" finds exactly one
        // entry for mark 4 after several writes, and the m42 entry is kept apart.
        assertEquals(1, SymProperties.SKILL_MARKS.get(player).split("m4=").length - 1);
    }

    @Test
    void skillPointsBuyAnAbilityOfTheWornMark() {
        // Level 2 in the condition is the cost: 1 level fails, 2 succeed and leave 0.
        BuyableCondition cost = (BuyableCondition) ConditionSerializers.fromJSON(JsonParser.parseString("{\"type\":\"palladium:symindustries_iron_man_level\",\"level\":2}").getAsJsonObject());
        TestHost.wear(game, "3");
        PowerManager.register(TestHost.power("3").addAbility(new AbilityConfiguration("repulsor", new Ability()).unlockedBy(cost)));
        // The tick gives the player an instance of the newly registered repulsor ability to buy.
        game.tick();
        AbilityInstance repulsor = AbilityUtil.getInstance(player, Mod.getPower("mk3"), "repulsor");
        IronManHelper.setSkill(player, "3", 1);
        assertFalse(cost.buy(player, repulsor), "too few skill points");
        IronManHelper.setSkill(player, "3", 2);
        assertTrue(cost.buy(player, repulsor));
        assertEquals(0, IronManHelper.getSkill(player, "3"), "the level is spent");
        game.tick();
        // The purchase takes a further tick to show as unlocked; a second buy then returns false.
        assertTrue(repulsor.isUnlocked());
        assertFalse(cost.buy(player, repulsor), "bought once");
    }
}
