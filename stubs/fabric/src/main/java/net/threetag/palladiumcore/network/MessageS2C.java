// Stand-in for PalladiumCore's MessageS2C: send(player) writes the message, reads it back through
// its type's decoder and runs the handler at once on the client whose local player that is.
package net.threetag.palladiumcore.network;

import net.minecraft.class_310;
import net.minecraft.class_3222;

public abstract class MessageS2C extends Message {
    public void send(class_3222 player) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(player.method_5667())) {
            NetworkManager.deliver(this, client.field_1724);
        }
    }
}
