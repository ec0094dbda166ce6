package com.bravomex.sym_industries.fabric.command;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ImpointsCheckCommandTest {

    @Test
    void checkReportsTheWornMark() throws Exception {
        Launch.Game game = Launch.start();
        class_1792 chest = class_2378.method_10230(class_7923.field_41178, new class_2960("sym_industries:mark_3_chestplate"), new class_1792(new class_1792.class_1793()));
        game.player().method_5673(class_1304.field_6174, new class_1799(chest));
        SymProperties.LEVEL_MARKS.set(game.player(), "m3=7");
        SymProperties.SKILL_MARKS.set(game.player(), "m3=2");
        assertEquals(1, game.run("impoints check"));
        assertEquals("Skill points progress for Mark 3: 7/50. Total skill points: 2", last(game));
    }

    @Test
    void checkWithAMarkNeedsNoSuitAndRejectsUnknownMarks() throws Exception {
        Launch.Game game = Launch.start();
        assertEquals(0, game.run("impoints check"));
        assertEquals("You not wearing the Iron Man armor.", last(game));
        assertEquals(1, game.run("impoints check 17"));
        assertEquals("Skill points progress for Mark 17: 0/50. Total skill points: 0", last(game));
        assertEquals(0, game.run("impoints check 8"));
        assertEquals("Mark 8 was not found", last(game));
    }

    static String last(Launch.Game game) {
        List<class_2561> chat = game.player().chat();
        return chat.get(chat.size() - 1).getString();
    }
}
