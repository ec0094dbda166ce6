/*
 * Checks the player's own impoints check command, with and without a mark argument, by its return
 * value and the last chat line; last is shared with the admin command test.
 */
package com.bravomex.sym_industries.fabric.command;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ImpointsCheckCommandTest {

    @Test
    void checkReportsTheWornMark() throws Exception {
        Launch.Game game = Launch.start();
        game.player().method_5673(class_1304.field_6174, new class_1799(TestHost.item("mark_3_chestplate")));
        // Progress and skill are stored as strings keyed m3, so with the mark 3 chestplate on, the
        // plain check reports 7/50 and 2 points.
        SymProperties.LEVEL_MARKS.set(game.player(), "m3=7");
        SymProperties.SKILL_MARKS.set(game.player(), "m3=2");
        assertEquals(1, game.run("impoints check"));
        assertEquals("Skill points progress for Mark 3: 7/50. Total skill points: 2", last(game));
    }

    @Test
    void checkWithAMarkNeedsNoSuitAndRejectsUnknownMarks() throws Exception {
        Launch.Game game = Launch.start();
        // With nothing worn the plain check fails, while naming mark 17 works without a suit and
        // mark 8 is rejected.
        assertEquals(0, game.run("impoints check"));
        assertEquals("You not wearing the Iron Man armor.", last(game));
        assertEquals(1, game.run("impoints check 17"));
        assertEquals("Skill points progress for Mark 17: 0/50. Total skill points: 0", last(game));
        assertEquals(0, game.run("impoints check 8"));
        assertEquals("Mark 8 was not found", last(game));
    }

    static String last(Launch.Game game) {
        // Returns the newest message the player has received; an empty chat would throw here.
        List<class_2561> chat = game.player().chat();
        return chat.get(chat.size() - 1).getString();
    }
}
