/*
 * Checks that each pack condition type, built from JSON by the registered serializer, is inactive
 * in one player state and active in another. It also checks that the iron_man_level condition can
 * be bought only with enough skill points, and that buying spends them. Every check runs against
 * the one shared player from Launch.player(). reset() after each test undresses that player,
 * empties its curios necklace slot and calls m_6858_(false). Because the checks in one test share
 * that player, a later check inherits whatever an earlier check left set.
 */
package com.bravomex.sym_industries.forge.condition;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.IronManHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.condition.BuyableCondition;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.PlayerSlot;
import net.threetag.palladium.util.context.DataContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.bravomex.sym_industries.forge.util.property.SymProperties.*;
import static org.junit.jupiter.api.Assertions.*;

class ConditionsTest {
    /**
     * Set once in start() and never replaced, so properties one check sets stay until reset() or a
     * later check overwrites them.
     */
    static ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        // Started before the player is fetched, once for the whole class.
        Launch.start();
        p = Launch.player();
    }

    @AfterEach
    void reset() {
        TestSuit.undress();
        PlayerSlot.get("curios:necklace").clear(p);
        p.m_6858_(false);
    }

    /** The pack's condition JSON {"type": "palladium:symindustries_<id>", ...}, read by the registered serializer. */
    static Condition condition(String id, String properties) {
        // Properties come without braces, such as "\"level\": 2", and are wrapped here; an empty
        // string gives {}, so only the type is set.
        JsonObject json = JsonParser.parseString("{" + properties + "}").getAsJsonObject();
        // Added after parsing and replacing any type in the properties; for example, id
        // "is_flying" gives "palladium:symindustries_is_flying".
        json.addProperty("type", "palladium:symindustries_" + id);
        Condition condition = ConditionSerializer.fromJSON(json);
        // Asserts that the built condition's serializer is the very instance registered under that
        // name; the id is the failure message.
        assertSame(ConditionSerializer.REGISTRY.get(new ResourceLocation("palladium", "symindustries_" + id)), condition.getSerializer(), id);
        return condition;
    }

    /** Wears the Mark 5 case with the suit in the given transform state. */
    static void mark5(String transform) {
        // Undressing first lets each call replace the previous one, so mark5("off") and
        // mark5("up") differ only in MARK_5_TRANSFORM.
        TestSuit.undress();
        TestSuit.power("mk5");
        SuperpowerUtil.addSuperpower(p, Mod.getPower("mk5"));
        PlayerSlot.get("curios:necklace").setItem(p, new ItemStack(SymItems.MARK_5_CASE.get()));
        MARK_5_TRANSFORM.set(p, transform);
    }

    /**
     * Builds the condition, runs falseState and asserts inactive, then runs trueState and asserts
     * active; trueState runs on top of falseState, so it only has to change what differs.
     */
    static void check(String id, String properties, Runnable falseState, Runnable trueState) {
        Condition condition = condition(id, properties);
        falseState.run();
        assertFalse(condition.active(DataContext.forEntity(p)), id);
        trueState.run();
        assertTrue(condition.active(DataContext.forEntity(p)), id);
    }

    @Test
    void eachConditionHoldsOnlyInItsState() {
        // The true state keeps wear(3) and IS_FLYING 2 from the false state and only adds
        // m_6858_(true).
        check("is_flying", "", () -> { TestSuit.wear(3); IS_FLYING.set(p, 2); }, () -> p.m_6858_(true));
        check("is_hover", "", () -> IS_HOVER.set(p, false), () -> IS_HOVER.set(p, true));
        // With RIGHT_KEY_DOWN_TICK 3, raising LEFT_KEY_DOWN_TICK from 0 to 1 alone turns drill
        // mining on.
        check("is_drill_mining", "", () -> { TestSuit.wear(25); RIGHT_KEY_DOWN_TICK.set(p, 3); LEFT_KEY_DOWN_TICK.set(p, 0); }, () -> LEFT_KEY_DOWN_TICK.set(p, 1));
        check("transform_up", "", () -> mark5("off"), () -> mark5("up"));
        check("transform_off", "", () -> mark5("up"), () -> mark5("off"));
        check("transform_enable", "", () -> mark5("none"), () -> mark5("up"));
        check("is_hide_skin_layers", "", () -> mark5("none"), () -> mark5("up"));
        // The true state removes the case and wears suit 3, while CLIENT stays true from the false
        // state.
        check("client", "", () -> { mark5("up"); CLIENT.set(p, true); }, () -> { PlayerSlot.get("curios:necklace").clear(p); TestSuit.wear(3); });
        check("animation_is_playing", "", () -> TRANSFORM_TIMER.set(p, 0), () -> TRANSFORM_TIMER.set(p, 1));
        // Timer 1 is active here but 2 is not, while animation_is_playing above is off at 0 and on
        // at 1, so timer 1 satisfies both.
        check("animation_is_start_playing", "", () -> TRANSFORM_TIMER.set(p, 2), () -> TRANSFORM_TIMER.set(p, 1));
        check("ice_start", "", () -> { ICING_PROBLEM_TICK.set(p, 1); IS_ICE.set(p, true); }, () -> IS_ICE.set(p, false));
        // IS_ICE is still false from ice_start's true state, so tick 98 alone is off; tick 99
        // together with IS_ICE true turns it on.
        check("ice_stop", "", () -> ICING_PROBLEM_TICK.set(p, 98), () -> { ICING_PROBLEM_TICK.set(p, 99); IS_ICE.set(p, true); });
        check("42_anim", "", () -> MARK_42_ANIMATION.set(p, 2), () -> MARK_42_ANIMATION.set(p, 1));
        check("42_anim2", "", () -> MARK_42_ANIMATION.set(p, 1), () -> MARK_42_ANIMATION.set(p, 2));
        // Only the mk1 bar value changes, from 500 to 999.
        check("mk1_flamethrower", "", () -> { TestSuit.wear(1); TestSuit.bar("mk1").set(500); }, () -> TestSuit.bar("mk1").set(999));
        // Properties name the power and ability to look at; the suit wears mark 3 with laser, and
        // INT going from 2 to 1 turns it on.
        check("is", "\"power\": \"sym_industries:mk3\", \"ability\": \"laser\"", () -> { TestSuit.wear(3, "laser"); INT.set(p, 2); }, () -> INT.set(p, 1));
        check("transform", "\"power\": \"sym_industries:mk7\", \"ability\": \"transform\"", () -> {
            TestSuit.wear(7, "transform");
            ABILITY_START.set(p, false);
            ABILITY_END.set(p, false);
        }, () -> {
            // Presses the transform key and then ticks the ability once on p, so the condition
            // sees the state one tick leaves after the press.
            TestSuit.press("mk7", "transform", true);
            TestSuit.ability("mk7", "transform").tick(p);
        });
    }

    @Test
    void ironManLevelIsBoughtWithTheWornMarksSkillPoints() {
        // Registers mk4 with a repulsor whose only unlocking condition is iron_man_level with
        // level 2, so get(0) below returns it.
        PowerManager.getInstance(null).registerPower(Power.fromJSON(Mod.getPower("mk4"), JsonParser.parseString(
                "{\"abilities\": {\"suit\": {\"type\": \"palladium:dummy\"}, \"repulsor\": {\"type\": \"palladium:dummy\","
                        + " \"conditions\": {\"unlocking\": [{\"type\": \"palladium:symindustries_iron_man_level\", \"level\": 2}]}}}}").getAsJsonObject()));
        TestSuit.armor(4, 4);
        SuperpowerUtil.addSuperpower(p, Mod.getPower("mk4"));
        AbilityInstance repulsor = TestSuit.ability("mk4", "repulsor");
        BuyableCondition level = (BuyableCondition) repulsor.getConfiguration().getUnlockingConditions().get(0);
        // One point on mark 4 is below the level of 2, so buy must refuse.
        IronManHelper.setSkill(p, 4, 1);
        assertFalse(level.buy(p, repulsor), "one point is not enough");
        // With 3 points, buying level 2 leaves 3 - 2 = 1, as the next assertion checks.
        IronManHelper.setSkill(p, 4, 3);
        assertTrue(level.buy(p, repulsor));
        assertEquals(1, IronManHelper.getSkill(p, 4), "buying spends the level");
        // Once bought, the condition is active in the repulsor's ability context.
        assertTrue(level.active(DataContext.forAbility(p, repulsor)));
    }
}
