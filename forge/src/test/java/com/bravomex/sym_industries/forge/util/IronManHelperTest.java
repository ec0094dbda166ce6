/*
 * Checks that kills earn skill progress for the mark being worn, and that progress and skill are
 * stored per mark number. `kill` deals 1000 damage from a player attack and requires the victim to
 * be dead. Progress rolls over at 50 into one skill point.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.fml.Launch;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class IronManHelperTest {
    static ServerPlayer p;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.player();
    }

    @AfterEach
    void reset() {
        TestSuit.undress();
    }

    /** The player strikes the entity down. */
    static void kill(LivingEntity victim) {
        victim.m_6469_(p.m_9236_().m_269111_().m_269075_(p), 1000);
        assertTrue(victim.m_21224_());
    }

    @Test
    void killsWithAMarkWornEarnItsSkillPoints() {
        TestSuit.armor(3, 4);
        // Progress starts at 48, so one kill gives 49 and a second reaches 50, which becomes 0
        // progress and one more skill.
        IronManHelper.setSkillPoints(p, 3, 48);
        int skill = IronManHelper.getSkill(p, 3);
        kill(new ArmorStand(EntityType.f_20529_, p.m_9236_()));
        assertEquals(49, IronManHelper.getSkillPoints(p, 3));
        kill(new ArmorStand(EntityType.f_20529_, p.m_9236_()));
        assertEquals(0, IronManHelper.getSkillPoints(p, 3), "50 progress make a skill point");
        assertEquals(skill + 1, IronManHelper.getSkill(p, 3));

        ServerPlayer other = Launch.server().addPlayer("Other", 0);
        kill(other);
        Launch.server().removePlayer(other);
        // Killing another player adds nothing to the progress.
        assertEquals(0, IronManHelper.getSkillPoints(p, 3), "players give nothing");
        TestSuit.undress();
        kill(new ArmorStand(EntityType.f_20529_, p.m_9236_()));
        // Without a mark worn, a kill adds nothing either.
        assertEquals(0, IronManHelper.getSkillPoints(p, 3), "nor kills without a mark");
    }

    @Test
    void progressAndSkillsAreKeptPerMark() {
        int skill = IronManHelper.getSkill(p, 33);
        IronManHelper.setSkillPoints(p, 33, 120);
        // Setting 120 leaves 20 progress and adds 2 skill, since 120 = 2 × 50 + 20.
        assertEquals(20, IronManHelper.getSkillPoints(p, 33), "what is left over 50s");
        assertEquals(skill + 2, IronManHelper.getSkill(p, 33));
        assertEquals(0, IronManHelper.getSkillPoints(p, 3), "mark 3 is not mark 33");
        // Reading mark 37's progress writes "m37=0" into the `LEVEL_MARKS` string, which did not
        // hold that entry before.
        assertFalse(SymProperties.LEVEL_MARKS.get(p).contains("m37="));
        assertEquals(0, IronManHelper.getSkillPoints(p, 37));
        assertTrue(SymProperties.LEVEL_MARKS.get(p).contains("m37=0"), "a missing mark is written down");
        IronManHelper.setSkill(p, 33, 0);
        assertEquals(0, IronManHelper.getSkill(p, 33));
    }
}
