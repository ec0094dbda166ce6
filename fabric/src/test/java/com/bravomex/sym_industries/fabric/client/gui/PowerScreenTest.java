/*
 * Checks that the mark 3 power's iron_man ability adds a PowerScreen to Palladium's powers screen
 * only when its POWER_SCREEN setting is true, and that the widget draws the worn mark's skill
 * points. Text is captured by overriding the graphics object's string-drawing method, so nothing
 * is rendered.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.ability.IronManSuit;
import com.bravomex.sym_industries.fabric.ability.SymAbilities;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import net.fabricmc.loader.Launch;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.threetag.palladium.client.screen.power.PowersScreen;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PowerScreenTest {

    static List<PowerScreen> open(Launch.Game game, boolean powerScreen) {
        // Registers mk3 with suit and an iron_man ability whose POWER_SCREEN follows the argument,
        // then ticks once before the screen opens.
        PowerManager.register(new Power(Mod.getPower("mk3")).addAbility(new AbilityConfiguration("suit", new Ability()))
                .addAbility(new AbilityConfiguration("iron_man", SymAbilities.IRON_MAN_SUIT.get()).set(IronManSuit.POWER_SCREEN, powerScreen)));
        game.tick();
        game.client().method_1507(new PowersScreen());
        // Keeps only the opened screen's children that are PowerScreen instances; an empty list
        // means none was added.
        return game.client().field_1755.method_25396().stream().filter(PowerScreen.class::isInstance).map(PowerScreen.class::cast).toList();
    }

    @Test
    void showsTheWornMarksSkillPointsWhenThePowerAsksForIt() throws Exception {
        Launch.Game game = Launch.start();
        TestHost.wear(game, "3");
        // Skill 4 on mark 3 is what the expected text "Skill Points: 4" is built from.
        IronManHelper.setSkill(game.player(), "3", 4);
        List<String> drawn = new ArrayList<>();
        class_332 graphics = new class_332() {
            @Override
            public int method_25303(class_327 font, String text, int x, int y, int color) {
                drawn.add(text);
                return 0;
            }
        };
        open(game, true).get(0).method_25394(graphics, 0, 0, 0);
        assertTrue(drawn.contains("Skill Points: 4"), drawn.toString());
        drawn.clear();
        // A PowerScreen built on its own, with no PowersScreen around it, must still draw the same
        // text.
        new PowerScreen(0, 0, 400, 240, class_2561.method_43470(""), new class_2960("sym_industries:textures/blank.png"), 256, 256, button -> {}).method_25394(graphics, 0, 0, 0);
        assertTrue(drawn.contains("Skill Points: 4"), "a button without a host screen draws too");

        // With POWER_SCREEN false, the opened screen holds no PowerScreen at all.
        assertEquals(List.of(), open(game, false));
    }
}
