/*
 * Packs one boolean for the trip to the server. toBytes and the buffer constructor are a matched
 * pair, registered in Network under SYNC_VALID.
 */
package com.bravomex.sym_industries.fabric.network;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_2540;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

/**
 * Client to server: sets IS_USER_VALID on the sending player (the Patreon gate).
 */
public class PacketSyncValid extends MessageC2S {
    private final boolean valid;

    public PacketSyncValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Decoder side: reads the one boolean that toBytes wrote, so adding a field means changing
     * both, in the same order.
     */
    public PacketSyncValid(class_2540 buf) {
        this.valid = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_VALID;
    }

    @Override
    public void toBytes(class_2540 buf) {
        buf.writeBoolean(this.valid);
    }

    @Override
    public void handle(MessageContext context) {
        SymProperties.IS_USER_VALID.set(context.getPlayer(), valid);
    }
}
