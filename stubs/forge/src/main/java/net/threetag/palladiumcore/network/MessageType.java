// Stand-in for PalladiumCore's MessageType: a registered message id with its decoder and direction.
package net.threetag.palladiumcore.network;

public class MessageType {
    private final String id;
    private final NetworkManager network;
    private final NetworkManager.MessageDecoder<? extends Message> decoder;
    private final boolean toServer;

    MessageType(String id, NetworkManager network, NetworkManager.MessageDecoder<? extends Message> decoder, boolean toServer) {
        this.id = id;
        this.network = network;
        this.decoder = decoder;
        this.toServer = toServer;
    }

    public String getId() {
        return id;
    }

    public NetworkManager getNetwork() {
        return network;
    }

    public boolean isToServer() {
        return toServer;
    }

    NetworkManager.MessageDecoder<? extends Message> getDecoder() {
        return decoder;
    }
}
