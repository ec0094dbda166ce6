/*
 * Carries one boolean from client to server and stores it as the sending player's DRILL property.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncDrill extends MessageC2S {
    private final boolean drill;

    public PacketSyncDrill(boolean drill) {
        this.drill = drill;
    }

    /**
     * Decoder used by the registration in Network; it must read fields in the same order that
     * toBytes writes them.
     */
    public PacketSyncDrill(FriendlyByteBuf buf) {
        this.drill = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_DRILL;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.drill);
    }

    @Override
    public void handle(MessageContext context) {
        // The value overwrites the property as is, so repeated packets with the same value leave
        // it unchanged.
        SymProperties.DRILL.set(context.getPlayer(), drill);
    }
}
