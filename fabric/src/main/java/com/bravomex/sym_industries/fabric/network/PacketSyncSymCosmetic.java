/*
 * Sends a cosmetic flag from server to client as one boolean. The receiver stores it on its own
 * local player, not on whoever sent the message.
 */
package com.bravomex.sym_industries.fabric.network;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageS2C;
import net.threetag.palladiumcore.network.MessageType;

/**
 * Server to client: sets SYM_COSMETIC on the local player.
 */
public class PacketSyncSymCosmetic extends MessageS2C {
    private final boolean cosmetic;

    public PacketSyncSymCosmetic(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }

    /**
     * Reads the single boolean written by toBytes, so the two must change together and keep the
     * same field order.
     */
    public PacketSyncSymCosmetic(class_2540 buf) {
        this.cosmetic = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_SYM_COSMETIC;
    }

    @Override
    public void toBytes(class_2540 buf) {
        buf.writeBoolean(this.cosmetic);
    }

    /**
     * Client-only because it reaches the local client instance. Fabric strips this method from the
     * server build, so it may only run on the receiving client.
     */
    @Environment(EnvType.CLIENT)
    @Override
    public void handle(MessageContext context) {
        SymProperties.SYM_COSMETIC.set(class_310.method_1551().field_1724, cosmetic);
    }
}
