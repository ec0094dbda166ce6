// Stand-in for PalladiumCore's MessageC2S: sent by the client; delivered at once to the server, handled for the client's server player.
package net.threetag.palladiumcore.network;

import net.minecraft.server.level.ServerPlayer;

public abstract class MessageC2S extends Message {
    public void send() {
        ServerPlayer player = NetworkManager.getServerPlayerOfClient();
        if (player != null) {
            transfer().handle(() -> player);
        }
    }
}
