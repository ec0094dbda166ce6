// Stand-in for PalladiumCore's MessageContext: who a received message came from.
package net.threetag.palladiumcore.network;

import net.minecraft.server.level.ServerPlayer;

public interface MessageContext {
    /** The sending player for a client-to-server message; null on the client. */
    ServerPlayer getPlayer();
}
