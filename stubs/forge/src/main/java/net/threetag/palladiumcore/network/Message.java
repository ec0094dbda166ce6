// Stand-in for PalladiumCore's Message: a network message written to bytes, then read back and handled on the other side.
package net.threetag.palladiumcore.network;

import net.minecraft.network.FriendlyByteBuf;

public abstract class Message {
    public abstract MessageType getType();

    public abstract void toBytes(FriendlyByteBuf buf);

    public abstract void handle(MessageContext context);

    /** What the receiving side gets: the message written by toBytes and read by the type's decoder. */
    Message transfer() {
        MessageType type = getType();
        if (!type.getNetwork().isRegistered(type)) {
            throw new IllegalStateException("Message type " + type.getId() + " is not registered");
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        toBytes(buf);
        return type.getDecoder().decode(buf);
    }
}
