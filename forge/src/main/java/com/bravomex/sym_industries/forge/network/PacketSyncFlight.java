/*
 * Sends an int change for the player's BARREL_ROLL property, which the server adds to the current
 * value rather than replacing it.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncFlight extends MessageC2S {
    private final int click;

    public PacketSyncFlight(int click) {
        this.click = click;
    }

    public PacketSyncFlight(FriendlyByteBuf buf) {
        this.click = buf.readInt();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_FLIGHT;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.click);
    }

    @Override
    public void handle(MessageContext context) {
        // Because the update is additive, every delivered packet counts: a stored 2 with a click
        // of -1 gives 1, and sending the same packet twice applies the change twice.
        SymProperties.BARREL_ROLL.set(context.getPlayer(), SymProperties.BARREL_ROLL.get(context.getPlayer())+click);
    }
}
