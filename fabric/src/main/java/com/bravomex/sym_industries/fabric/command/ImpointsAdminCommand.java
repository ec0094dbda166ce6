/*
 * Registers the impointsadmin command, whose three branches show one player's skill for a mark,
 * overwrite that skill, or add 100 to every mark in Utils.allMarks. The whole tree is gated by
 * method_9259(2) on the source. Each handler resolves the player argument inside a try block. It
 * reports success through method_9226 with the flag true and failure through method_9213, then
 * returns 1 or 0 to match. All skill reads and writes go through IronManHelper.
 */
package com.bravomex.sym_industries.fabric.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.bravomex.sym_industries.fabric.util.Utils;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ImpointsAdminCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Accepted shapes are "check <player> <x>", "<player> *" and "<player> <x> <points>". The
        // check literal sits beside the player argument at the root, and the star literal sits
        // beside the word argument x.
        dispatcher.register(class_2170.method_9247("impointsadmin")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("check")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                                .then(class_2170.method_9244("x", StringArgumentType.word())
                                        .executes(context -> checkPlayerMark(context, StringArgumentType.getString(context, "x"))))))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .then(class_2170.method_9247("*")
                        .executes(ImpointsAdminCommand::addAllMarkPoints))
                        .then(class_2170.method_9244("x", StringArgumentType.word())
                        .then(class_2170.method_9244("points", IntegerArgumentType.integer())
                                .executes(context -> setMarkSkill(context, StringArgumentType.getString(context, "x"), IntegerArgumentType.getInteger(context, "points")))))));
    }

    /**
     * The skill is read before the mark name is validated. Any exception, including an unresolved
     * player, returns 0 and is reported to the source with its message.
     */
    private static int checkPlayerMark(CommandContext<class_2168> context, String markX) {
        try {
            class_3222 player = class_2186.method_9315(context, "player");
            int points = getPlayerPoints(player, markX);
            if(!Utils.allMarks.contains(markX)){
                context.getSource().method_9213(class_2561.method_43470("Mark" + markX + " was not found"));
                return 0;
            }
            // Two figures are shown: IronManHelper.getSkillPoints as progress out of 50, and the
            // getSkill value read earlier as the total.
            context.getSource().method_9226(() -> class_2561.method_43470(player.method_5476().getString() + " Mark " + markX + " has " + IronManHelper.getSkillPoints(player, markX) + "/50 points progress and "  + points + " skill points"), true);
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43470("Error: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * This replaces the mark's skill with points rather than adding. The integer
     * argument has no bounds, so negative values pass through.
     */
    private static int setMarkSkill(CommandContext<class_2168> context, String mark, int points) {
        try {
            class_3222 player = class_2186.method_9315(context, "player");
            if(!Utils.allMarks.contains(mark)){
                context.getSource().method_9213(class_2561.method_43470("Mark" + mark + " was not found"));
                return 0;
            }

            // This is reached only after the mark passes the Utils.allMarks check, so an unknown
            // mark name is never written.
            IronManHelper.setSkill(player, mark, points);
            context.getSource().method_9226(() -> class_2561.method_43470(points + " skill points are set for " + player.method_5476().getString() + " Mark " + mark), true);
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43470("Error: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * Gives each entry in Utils.allMarks 100 more skill by reading and then setting it. A mark at
     * 30 ends at 130, and a name listed twice would gain 200. The sum is written without any cap,
     * and the mark names are never checked here.
     */
    private static int addAllMarkPoints(CommandContext<class_2168> context) {
        try {
            class_3222 player = class_2186.method_9315(context, "player");

            for(int i = 0; i< Utils.allMarks.size(); i++){
                IronManHelper.setSkill(player, Utils.allMarks.get(i), IronManHelper.getSkill(player, Utils.allMarks.get(i)) + 100);
            }

            context.getSource().method_9226(() -> class_2561.method_43470("All marks's have been awarded 100 skill points. For player " + player.method_5476().getString()), true);
            return 1;
        } catch (Exception e) {
            // Like the other handlers, this one reports failures to the source along with the
            // exception message.
            context.getSource().method_9213(class_2561.method_43470("Error: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * A thin wrapper over IronManHelper.getSkill, used by checkPlayerMark for the total-points
     * figure.
     */
    private static int getPlayerPoints(class_3222 player, String markId) {
        return IronManHelper.getSkill(player, markId);
    }
}
