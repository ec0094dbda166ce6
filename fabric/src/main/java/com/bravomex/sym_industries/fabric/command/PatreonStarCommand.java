/*
 * Registers patreonstar, which flips the caller's SYM_COSMETIC property only when both the CLIENT
 * and IS_USER_VALID properties are true. It then sends a PacketSyncSymCosmetic carrying the new
 * value to the same player and confirms with a system message.
 */
package com.bravomex.sym_industries.fabric.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.bravomex.sym_industries.fabric.network.PacketSyncSymCosmetic;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class PatreonStarCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("patreonstar").executes(PatreonStarCommand::execute));
    }

    private static int execute(CommandContext<class_2168> com) {
        class_2168 source = com.getSource();

        // When either flag is false, nothing is changed, sent or printed, yet the command still
        // returns 1.
        if(SymProperties.CLIENT.get(source.method_44023()) && SymProperties.IS_USER_VALID.get(source.method_44023())){
            // True becomes false and false becomes true; in each branch the packet carries the
            // value just stored, and both branches print the same message.
            if(SymProperties.SYM_COSMETIC.get(source.method_44023())){
                SymProperties.SYM_COSMETIC.set(source.method_44023(), false);
                new PacketSyncSymCosmetic(false).send(source.method_44023());
                source.method_45068(class_2561.method_43470("§6§lPATREON §7>> §aToggling Patreon Star and Symbiote Cosmetic"));
            }else {
                SymProperties.SYM_COSMETIC.set(source.method_44023(), true);
                new PacketSyncSymCosmetic(true).send(source.method_44023());
                source.method_45068(class_2561.method_43470("§6§lPATREON §7>> §aToggling Patreon Star and Symbiote Cosmetic"));
            }
        }

        return 1;
    }
}
