/*
 * Sends an int change for the player's IS_FLYING property, which the server adds to the stored
 * value.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncFlight2 extends MessageC2S {
    private final int click;

    public PacketSyncFlight2(int click) {
        this.click = click;
    }

    public PacketSyncFlight2(FriendlyByteBuf buf) {
        this.click = buf.readInt();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_FLIGHT2;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.click);
    }

    @Override
    public void handle(MessageContext context) {
        // Additive like PacketSyncFlight: a stored 0 with a click of 1 becomes 1, and a later
        // click of -1 brings it back to 0.
        SymProperties.IS_FLYING.set(context.getPlayer(), SymProperties.IS_FLYING.get(context.getPlayer())+click);
        // Runs on every packet, whatever the sign of click.
        context.getPlayer().m_150110_().f_35935_ = false;
    }
}
