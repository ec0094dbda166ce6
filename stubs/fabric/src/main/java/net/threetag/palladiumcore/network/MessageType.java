// Stand-in for PalladiumCore's MessageType: a registered message name with its decoder.
package net.threetag.palladiumcore.network;

import net.minecraft.class_2960;

public class MessageType {
    private final class_2960 id;
    private final NetworkManager.MessageDecoder<? extends Message> decoder;

    MessageType(class_2960 id, NetworkManager.MessageDecoder<? extends Message> decoder) {
        this.id = id;
        this.decoder = decoder;
    }

    public class_2960 getId() {
        return this.id;
    }

    public NetworkManager.MessageDecoder<? extends Message> getDecoder() {
        return this.decoder;
    }
}
