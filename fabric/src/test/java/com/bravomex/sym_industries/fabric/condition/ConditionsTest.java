/*
 * Checks every condition the add-on registers under palladium with a symindustries_ prefix. Each
 * one is built from JSON, must resolve to the registered serializer, and must hold after its Row's
 * yes step and fail after its no step. Rows run in order on one player, so each row starts from
 * the state earlier rows left behind. holds uses a buyable condition's availability check and the
 * active check for any other condition.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.google.gson.JsonParser;
import dev.emi.trinkets.api.TrinketsApi;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.threetag.palladium.condition.BuyableCondition;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializers;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import org.junit.jupiter.api.Test;

import static com.bravomex.sym_industries.fabric.util.property.SymProperties.*;
import static org.junit.jupiter.api.Assertions.*;

class ConditionsTest {
    /**
     * The server player that every Row step and holds acts on; it is set before the first check.
     */
    class_3222 p;

    /** A condition as a power's JSON names it, with the state that makes it hold and the state that doesn't. */
    record Row(String id, String json, Runnable yes, Runnable no) {
    }

    <T> Runnable set(PalladiumProperty<T> property, T value) {
        // Deferred, so the property is written only when the Row's step runs, not when the Row is
        // built.
        return () -> property.set(p, value);
    }

    void check(Row... rows) {
        for (Row row : rows) {
            // For id is_flying with empty json this parses
            // {"type":"palladium:symindustries_is_flying"}; json goes just before the closing
            // brace, so a non-empty one must start with a comma.
            Condition c = ConditionSerializers.fromJSON(JsonParser.parseString("{\"type\":\"palladium:symindustries_" + row.id + "\"" + row.json + "}").getAsJsonObject());
            // The row id is the failure message, so a failing assertion names the condition.
            assertSame(c.getSerializer(), ConditionSerializers.REGISTRY.get(new net.minecraft.class_2960("palladium", "symindustries_" + row.id)), row.id);
            row.yes.run();
            assertTrue(holds(c), row.id);
            // no runs straight after yes, so it only has to undo enough of yes to make the
            // condition fail.
            row.no.run();
            assertFalse(holds(c), row.id);
        }
    }

    boolean holds(Condition c) {
        return c instanceof BuyableCondition buy ? buy.isAvailable(p) : c.active(DataContext.forEntity(p));
    }

    @Test
    void eachConditionHoldsAndFails() throws Exception {
        Launch.Game game = Launch.start();
        p = game.player();
        TestHost.wear(game, "3");
        // Extra JSON naming the mk3 power and its suit ability, for the conditions that read one
        // ability's state.
        String suit = ",\"power\":\"sym_industries:mk3\",\"ability\":\"suit\"";
        // is_flying needs IS_FLYING 2 and method_5728(true), and method_5728(false) alone fails
        // it. animation_is_start_playing holds at TRANSFORM_TIMER 1 but not at 2, while
        // animation_is_playing fails at 0.
        check(new Row("is_flying", "", () -> {
                    IS_FLYING.set(p, 2);
                    p.method_5728(true);
                }, () -> p.method_5728(false)),
                new Row("is_hover", "", set(IS_HOVER, true), set(IS_HOVER, false)),
                new Row("animation_is_playing", "", set(TRANSFORM_TIMER, 1), set(TRANSFORM_TIMER, 0)),
                new Row("animation_is_start_playing", "", set(TRANSFORM_TIMER, 1), set(TRANSFORM_TIMER, 2)),
                new Row("ice_start", "", () -> ICING_PROBLEM_TICK.set(p, 1), set(IS_ICE, true)),
                new Row("ice_stop", "", () -> ICING_PROBLEM_TICK.set(p, 99), set(IS_ICE, false)),
                new Row("42_anim", "", set(MARK_42_ANIMATION, 1), set(MARK_42_ANIMATION, 2)),
                new Row("42_anim2", "", set(MARK_42_ANIMATION, 2), set(MARK_42_ANIMATION, 1)),
                new Row("is", suit, set(INT, 1), set(INT, 2)),
                new Row("transform", suit, set(ABILITY_START, true), set(ABILITY_START, false)),
                new Row("is_drill_mining", "", () -> {
                    // Both key ticks at 1 make drill mining hold; resetting only the left one
                    // makes it fail.
                    RIGHT_KEY_DOWN_TICK.set(p, 1);
                    LEFT_KEY_DOWN_TICK.set(p, 1);
                }, set(LEFT_KEY_DOWN_TICK, 0)),
                new Row("iron_man_level", ",\"level\":2", () -> IronManHelper.setSkill(p, "3", 2), () -> IronManHelper.setSkill(p, "3", 1)));

        // Mark 1 is worn because its power carries the bar; a full bar at 1000 makes the
        // flamethrower hold and 500 makes it fail.
        TestHost.wear(game, "1");
        var bar = PowerManager.getPowerHandler(p).orElseThrow().getPowerHolder(PowerManager.getInstance(null).getPower(Mod.MK_1_POWER)).getEnergyBars().get("bar");
        check(new Row("mk1_flamethrower", "", () -> bar.set(1000), () -> bar.set(500)));

        // The mark 42 implant goes into a head/hat trinket slot before the rows that check
        // MARK_42_TRANSFORM against up, off and none.
        TrinketsApi.addSlot("head", "hat", 1);
        TrinketsApi.getTrinketComponent(p).orElseThrow().getInventory().get("head").get("hat").method_5447(0, new class_1799(TestHost.item("mark_42_implant")));
        check(new Row("transform_up", "", set(MARK_42_TRANSFORM, "up"), set(MARK_42_TRANSFORM, "off")),
                new Row("transform_off", "", set(MARK_42_TRANSFORM, "off"), set(MARK_42_TRANSFORM, "up")),
                new Row("transform_enable", "", set(MARK_42_TRANSFORM, "off"), set(MARK_42_TRANSFORM, "none")),
                new Row("is_hide_skin_layers", "", () -> {
                    // Skin layers count as hidden with the transform up and the timer at 0; going
                    // back to none fails it.
                    MARK_42_TRANSFORM.set(p, "up");
                    TRANSFORM_TIMER.set(p, 0);
                }, set(MARK_42_TRANSFORM, "none")),
                new Row("client", "", () -> {
                    // client holds with both CLIENT and IS_USER_VALID true; clearing IS_USER_VALID
                    // alone fails it.
                    CLIENT.set(p, true);
                    IS_USER_VALID.set(p, true);
                }, set(IS_USER_VALID, false)));
    }
}
