/*
 * Keeps per-player integer counters for named marks in two newline-separated text properties,
 * SKILL_MARKS and LEVEL_MARKS, one line per entry in the form "m<mark>=<value>". The getters parse
 * the matching line. When no entry exists they append one set to 0 and return 0, so reading can
 * write. setSkillPoints turns each full 50 points into one skill level through getSkill and
 * setSkill, then stores the remainder. The class also resolves two fixed ids through
 * class_7923.field_41178 and checks a mark's transform state.
 */
package com.bravomex.sym_industries.fabric.util;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.Scanner;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class IronManHelper {
    /**
     * Fixed keys passed to method_10223 by getMark7 and getMark42; each call does a fresh lookup
     * with no caching.
     */
    private static class_2960 mark7 = new class_2960("sym_industries:mark_7_bracelet");
    private static class_2960 mark42 = new class_2960("sym_industries:mark_42_implant");
    public static class_1792 getMark7(class_1309 player) {
        // Fetch the item from the registry
        return class_7923.field_41178.method_10223(mark7);
    }
    public static class_1792 getMark42(class_1309 player) {
        // Fetch the item from the registry
        return class_7923.field_41178.method_10223(mark42);
    }

    /**
     * The Scanner reads the text as it was before any append. If several lines match, the last one
     * wins. A non-numeric value after the prefix makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int getSkill(class_1657 player, String mark) {
        int level = 0;

        try (Scanner r = new Scanner(SymProperties.SKILL_MARKS.get(player))) {
            if (!SymProperties.SKILL_MARKS.get(player).contains("m" + mark + "=")) {
                String str = SymProperties.SKILL_MARKS.get(player);

                str = str + "\n" + "m" + mark + "=" + level;


                SymProperties.SKILL_MARKS.set(player, str);
                return 0;
            }
            while (r.hasNext()) {
                String line = r.nextLine();
                if (line.contains("m" + mark + "=")) {
                    level = Integer.parseInt(line.replace("m" + mark + "=", ""));
                }
            }
        }

        return level;
    }
    /**
     * Adds a missing entry at the end. For an existing one, String.replace deletes every copy of
     * that line's text, the regex strips the blank lines left behind, and the new entry goes on
     * the end, so the updated mark moves to the last position.
     */
    public static void setSkill(class_1657 player, String mark, int level)
    {
        try (Scanner r = new Scanner(SymProperties.SKILL_MARKS.get(player))) {
            if (!SymProperties.SKILL_MARKS.get(player).contains("m" + mark + "=")) {
                // No skill marks found, create new skill marks entry
                String str = SymProperties.SKILL_MARKS.get(player);
                str = str + "\n" + "m" + mark + "=" + level;

                // Set updated skill marks in the player's properties
                SymProperties.SKILL_MARKS.set(player, str);

                return;
            }
            while (r.hasNext()) {
                String line = r.nextLine();
                if (line.contains("m" + mark + "=")) {
                    String str = SymProperties.SKILL_MARKS.get(player);
                    str = str.replace(line, "").replaceAll("(?m)^[ \\t]*\\r?\\n", "");
                    str = str + "\n" + "m" + mark + "=" + level;

                    // Set updated skill marks in the player's properties
                    SymProperties.SKILL_MARKS.set(player, str);
                }
            }

        }
    }

    /**
     * Same read-or-create logic as getSkill, but it works on LEVEL_MARKS.
     */
    public static int getSkillPoints(class_1657 player, String mark) {
        int level = 0;

        // Use try-with-resources to automatically close the Scanner
        try (Scanner r = new Scanner(SymProperties.LEVEL_MARKS.get(player))) {
            if (!SymProperties.LEVEL_MARKS.get(player).contains("m" + mark + "=")) {
                // No level marks found, create new level marks entry
                String str = SymProperties.LEVEL_MARKS.get(player);
                str = str + "\n" + "m" + mark + "=" + level;

                // Set updated level marks in the player's properties
                SymProperties.LEVEL_MARKS.set(player, str);

                // Return 0 as the default value after updating the level marks
                return 0;
            }
            while (r.hasNext()) {
                String line = r.nextLine();
                if (line.contains("m" + mark + "=")) {
                    level = Integer.parseInt(line.replace("m" + mark + "=", ""));
                }
            }
        }

        return level;
    }
    public static void setPrevMark(class_1657 player, String mark) {
        SymProperties.PREV_MARK_ID.set(player, mark);
    }
    public static String getPrevMark(class_1657 player) {
        return SymProperties.PREV_MARK_ID.get(player);
    }
    /**
     * Only marks 7, 5 and 42 are checked: each needs TRANSFORM_TIMER at 0 or below and its own
     * transform property equal to "up". Any other mark number returns true.
     */
    public static boolean isFullTransform(class_1657 player, int mark) {
        if(mark == 7) {
            if(SymProperties.TRANSFORM_TIMER.get(player) > 0 || !SymProperties.MARK_7_TRANSFORM.get(player).equals("up")) {
                return false;
            }
        }
        if(mark == 5) {
            if(SymProperties.TRANSFORM_TIMER.get(player) > 0 || !SymProperties.MARK_5_TRANSFORM.get(player).equals("up")) {
                return false;
            }
        }
        if(mark == 42) {
            if(SymProperties.TRANSFORM_TIMER.get(player) > 0 || !SymProperties.MARK_42_TRANSFORM.get(player).equals("up")) {
                return false;
            }
        }
        return true;
    }
    public static void setSkillPoints(class_1657 player, String mark, int level)
    {
        String str = SymProperties.LEVEL_MARKS.get(player);
        int newLevel = level;
        // The loop runs floor(level / 50) times, raising the skill by one each time. Level 120
        // runs for i = 50 and 100, adds 2 skill levels and stores 20. Values under 50 are stored
        // unchanged.
        if(level >= 50){
            for (int i = 50; i <= level; i = i + 50){
                newLevel = newLevel - 50;
                setSkill(player,mark, getSkill(player,mark) + 1);
            }
        }
        try (Scanner r = new Scanner(str)) {
            if (!str.contains("m" + mark + "=")) {
                // No level marks found, create new level marks entry
                str = str + "\n" + "m" + mark + "=" + newLevel;

                // Set updated level marks in the player's properties
                SymProperties.LEVEL_MARKS.set(player, str);

                return;
            }
            while (r.hasNext()) {
                String line = r.nextLine();
                if (line.contains("m" + mark + "=")) {
                    str = str.replace(line, "").replaceAll("(?m)^[ \\t]*\\r?\\n", "");
                    str = str + "\n" + "m" + mark + "=" + newLevel;
                }
            }
        }
        SymProperties.LEVEL_MARKS.set(player, str);
    }

}
