/*
 * Registers the impoints check command, which reports the calling player's skill progress and
 * total for a named mark. When no name is given, it reports them for the mark of the Iron Man
 * armor the player is wearing. The figures come from IronManHelper.getSkillPoints, shown out of
 * 50, and IronManHelper.getSkill. Success returns 1, and a failed lookup sends an error and
 * returns 0.
 */
package com.bravomex.sym_industries.fabric.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.bravomex.sym_industries.fabric.util.Utils;

import java.util.Objects;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ImpointsCheckCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("impoints")
                .then(class_2170.method_9247("check")
                        .then(class_2170.method_9244("value", StringArgumentType.word()).executes(ctx -> execute(ctx, StringArgumentType.getString(ctx, "value"))))
                    .executes(ctx -> execute(ctx, null)))
        );
    }

    private static int execute(CommandContext<class_2168> context, String value) {
        class_2168 source = context.getSource();

        // A non-null value must appear in Utils.allMarks, or the command fails with 0 before any
        // skill is read.
        if(value != null){
            if(!Utils.allMarks.contains(value)){
                source.method_9213(class_2561.method_43470("Mark " + value + " was not found"));
                return 0;
            }

            source.method_9226(() -> class_2561.method_43470("Skill points progress for Mark " + value + ": " + IronManHelper.getSkillPoints(context.getSource().method_44023(), value) + "/50. Total skill points: " + IronManHelper.getSkill(context.getSource().method_44023(), value)), false);
        }else {
            // With no mark named, the caller must pass Utils.isIronMan; otherwise an error is sent
            // and 0 is returned.
            if(!Utils.isIronMan(context.getSource().method_44023())){
                source.method_9213(class_2561.method_43470("You not wearing the Iron Man armor."));
                return 0;
            }
            // requireNonNull throws if the source has no player, before any message is built.
            String markId = Utils.getMkByEntity(Objects.requireNonNull(context.getSource().method_44023()));

            source.method_9226(() -> class_2561.method_43470("Skill points progress for Mark " + markId + ": " + IronManHelper.getSkillPoints(context.getSource().method_44023(), markId) + "/50. Total skill points: " + IronManHelper.getSkill(context.getSource().method_44023(), markId)), false);
        }

        return 1;
    }
}
