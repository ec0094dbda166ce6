// Stand-in for PalladiumCore's MessageC2S: send() writes the message, reads it back through its
// type's decoder and runs the handler at once for the server player.
package net.threetag.palladiumcore.network;

public abstract class MessageC2S extends Message {
    public void send() {
        NetworkManager.deliver(this, NetworkManager.serverPlayer());
    }
}
