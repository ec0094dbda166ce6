/*
 * Carries one boolean from client to server and overwrites the sending player's IS_HOVER property
 * with it.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncHover extends MessageC2S {
    private final boolean hover;

    public PacketSyncHover(boolean hover) {
        this.hover = hover;
    }

    /**
     * Reads exactly the single boolean that toBytes writes, so both sides must agree on this
     * layout.
     */
    public PacketSyncHover(FriendlyByteBuf buf) {
        this.hover = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_HOVER;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.hover);
    }

    @Override
    public void handle(MessageContext context) {
        // Applied to the player who sent the packet, taken from the message context.
        SymProperties.IS_HOVER.set(context.getPlayer(), hover);
    }
}
