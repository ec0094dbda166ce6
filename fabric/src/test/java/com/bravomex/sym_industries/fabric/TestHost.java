package com.bravomex.sym_industries.fabric;

import com.bravomex.sym_industries.fabric.util.Utils;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityUtil;

import java.util.List;

/** The add-on pack's part in tests: suits (armour items and the mark's power) worn by the player. */
public final class TestHost {
    private TestHost() {
    }

    public static class_1792 item(String path) {
        class_2960 id = new class_2960(Mod.MOD_ID, path);
        if (!class_7923.field_41178.method_10250(id)) {
            class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
        }
        return class_7923.field_41178.method_10223(id);
    }

    /** Defines power mk<mark> with "suit", the given held-key abilities and, for marks 1 and 25, the energy bar "bar". */
    public static Power power(String mark, String... abilities) {
        Power power = new Power(Mod.getPower("mk" + mark)).addAbility(new AbilityConfiguration("suit", new Ability()));
        for (String key : abilities) {
            power.addAbility(new AbilityConfiguration(key, new Ability()).keyBound(AbilityConfiguration.KeyType.HELD));
        }
        if (mark.equals("1") || mark.equals("25")) {
            power.addEnergyBar("bar", 1000, 0);
        }
        return PowerManager.register(power);
    }

    /** The player puts on the full suit of the mark (power as above), the game runs, the abilities' keys go down. */
    public static void wear(Launch.Game game, String mark, String... abilities) {
        power(mark, abilities);
        for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
            item("mark_" + mark + "_" + piece);
        }
        Utils.equipArmor(game.player(), mark, 0, 0, 0, 0);
        game.tick();
        game.tick();
        press(game, mark, true, abilities);
    }

    /** The player, holding the stack, uses the top of the block at pos as the game does: main hand, then off hand unless that took effect. */
    public static class_1269 use(Launch.Game game, class_1799 stack, class_2338 pos) {
        game.player().method_6122(class_1268.field_5808, stack);
        class_1269 result = class_1269.field_5811;
        for (class_1268 hand : class_1268.values()) {
            result = game.player().field_13974.method_14262(game.player(), game.player().method_37908(), game.player().method_5998(hand), hand, class_3965.method_17778(pos.method_46558(), class_2350.field_11036, pos));
            if (result.method_23665()) {
                break;
            }
        }
        return result;
    }

    public static void press(Launch.Game game, String mark, boolean down, String... abilities) {
        for (String key : abilities) {
            AbilityUtil.getInstance(game.player(), Mod.getPower("mk" + mark), key).keyPressed(game.player(), down);
        }
        game.tick();
    }
}
