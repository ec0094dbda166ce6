/*
 * Keeps per-player, per-mark progress. Skill levels live in the SKILL_MARKS text property and
 * skill points in LEVEL_MARKS, each as newline-separated "m<mark>=<value>" entries, while the
 * previous mark id and transform state are plain properties. Each reader and writer scans that
 * text with a Scanner and writes the whole string back through SymProperties.set, so an updated
 * entry moves to the end. Reading a missing entry inserts it with value 0. setSkillPoints ties the
 * two stores together by turning each full 50 points into one skill level through getSkill and
 * setSkill.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.Scanner;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

// Skill and level data is stored per mark as "m<mark>=<value>" lines.
public class IronManHelper {

    private static ResourceLocation mark7 = new ResourceLocation("sym_industries:mark_7_bracelet");
    private static ResourceLocation mark42 = new ResourceLocation("sym_industries:mark_42_implant");

    public static Item getMark7(Player player) {
        return BuiltInRegistries.f_257033_.m_7745_(mark7);
    }
    public static Item getMark42(Player player) {
        return BuiltInRegistries.f_257033_.m_7745_(mark42);
    }

    public static int getSkill(Player player, int markId) {
        String line;
        int level = 0;
        try (Scanner r = new Scanner(SymProperties.SKILL_MARKS.get(player))) {
            // When the mark has no entry, "m<mark>=0" is appended and 0 is returned, so a read can
            // also write.
            if (!SymProperties.SKILL_MARKS.get(player).contains("m"+markId+"=")) {
                String s = SymProperties.SKILL_MARKS.get(player);
                s += "\nm"+markId+"="+level;
                SymProperties.SKILL_MARKS.set(player, s);
                return 0;
            }
            // Every matching line is parsed and the last match wins; the value is the line without
            // its "m<mark>=" prefix, so "m42=3" gives 3, and non-numeric text throws
            // NumberFormatException.
            while (r.hasNext()) {
                line = r.nextLine();
                if(line.contains("m"+markId+"=")) {
                    level = Integer.parseInt(line.replace("m"+markId+"=",""));
                }
            }
        }
        return level;
    }

    public static void setSkill(Player player, int markId, int level) {
        String line;
        try (Scanner r = new Scanner(SymProperties.SKILL_MARKS.get(player))) {
            if (!SymProperties.SKILL_MARKS.get(player).contains("m"+markId+"=")) {
                String s = SymProperties.SKILL_MARKS.get(player);
                s += "\nm"+markId+"="+level;
                SymProperties.SKILL_MARKS.set(player, s);
                return;
            }
            while (r.hasNext()) {
                line = r.nextLine();
                if(line.contains("m"+markId+"=")) {
                    String s = SymProperties.SKILL_MARKS.get(player);
                    // Deletes the old line, drops lines left empty or whitespace-only, then
                    // appends the new entry: "m7=3\nm42=1" with setSkill(7, 5) becomes
                    // "m42=1\nm7=5".
                    s = s.replace(line, "").replaceAll("(?m)^[ \\t]*\\r?\\n", "");
                    s += "\nm"+markId+"="+level;
                    SymProperties.SKILL_MARKS.set(player, s);
                }
            }
        }
    }

    /**
     * Same lookup as getSkill but against LEVEL_MARKS, including writing a 0 entry when the mark
     * has none.
     */
    public static int getSkillPoints(Player player, int markId) {
        Utils.getMkIdByEntity(player);
        String line;
        int level = 0;
        try (Scanner r = new Scanner(SymProperties.LEVEL_MARKS.get(player))) {
            if (!SymProperties.LEVEL_MARKS.get(player).contains("m"+markId+"=")) {
                String s = SymProperties.LEVEL_MARKS.get(player);
                s += "\nm"+markId+"="+level;
                SymProperties.LEVEL_MARKS.set(player, s);
                return 0;
            }
            while (r.hasNext()) {
                line = r.nextLine();
                if(line.contains("m"+markId+"=")) {
                    level = Integer.parseInt(line.replace("m"+markId+"=",""));
                }
            }
        }
        return level;
    }

    public static void setPrevMark(Player player, int markId) {
        SymProperties.PREV_MARK_ID.set(player, markId);
    }

    public static int getPrevMark(Player player) {
        return SymProperties.PREV_MARK_ID.get(player);
    }

    /**
     * Only marks 7, 5 and 42 are checked; each needs TRANSFORM_TIMER at 0 or below and its own
     * transform property equal to "up", and any other mark id returns true.
     */
    public static boolean isFullTransform(Player player, int markId) {
        if(markId==7 && (SymProperties.TRANSFORM_TIMER.get(player) > 0 || !SymProperties.MARK_7_TRANSFORM.get(player).equals("up")))
            return false;
        if(markId==5 && (SymProperties.TRANSFORM_TIMER.get(player) > 0 || !SymProperties.MARK_5_TRANSFORM.get(player).equals("up")))
            return false;
        if(markId==42 && (SymProperties.TRANSFORM_TIMER.get(player) > 0 || !SymProperties.MARK_42_TRANSFORM.get(player).equals("up")))
            return false;
        return true;
    }

    public static void setSkillPoints(Player player, int markId, int level) {
        String s = SymProperties.LEVEL_MARKS.get(player);
        String line;
        int newLevel = level;
        // every 50 points are converted into one skill level
        if(level>=50) {
            // Only the remainder is stored: level 120 runs the loop for 50 and 100, adds two skill
            // levels and stores 20; values under 50, negatives included, are stored unchanged.
            for(int skillLevel = 50; skillLevel<=level; skillLevel += 50) {
                newLevel-=50;
                setSkill(player, markId, getSkill(player, markId)+1);
            }
        }
        try (Scanner r = new Scanner(s)) {
            if (!s.contains("m"+markId+"=")) {
                s += "\nm"+markId+"="+newLevel;
                SymProperties.LEVEL_MARKS.set(player, s);
                return;
            }
            while (r.hasNext()) {
                line = r.nextLine();
                if(line.contains("m"+markId+"=")) {
                    // Same delete, blank-line cleanup and append as setSkill, applied to the local
                    // copy that is written back once after the scan.
                    s = s.replace(line, "").replaceAll("(?m)^[ \\t]*\\r?\\n", "");
                    s += "\nm"+markId+"="+newLevel;
                }
            }
        }
        SymProperties.LEVEL_MARKS.set(player, s);
    }
}
