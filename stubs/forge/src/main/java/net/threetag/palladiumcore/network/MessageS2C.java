// Stand-in for PalladiumCore's MessageS2C: sent by the server to one player; handled at once on the client if that is its player.
package net.threetag.palladiumcore.network;

import net.minecraft.server.level.ServerPlayer;

public abstract class MessageS2C extends Message {
    public void send(ServerPlayer player) {
        if (NetworkManager.isClientOf(player)) {
            transfer().handle(() -> null);
        }
    }
}
