/*
 * Carries one boolean from client to server and writes it to the sending player's IS_USER_VALID
 * property.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncValid extends MessageC2S {
    private final boolean valid;

    public PacketSyncValid(boolean isValid) {
        this.valid = isValid;
    }

    /**
     * Decoder registered in Network; it reads the single boolean written by toBytes.
     */
    public PacketSyncValid(FriendlyByteBuf buf) {
        this.valid = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_VALID;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(valid);
    }

    @Override
    public void handle(MessageContext context) {
        // The stored value is whatever the client sent, replacing the previous one.
        SymProperties.IS_USER_VALID.set(context.getPlayer(), valid);
    }
}
