// Stand-in for PalladiumCore's Message: a message type, its bytes and its handler.
package net.threetag.palladiumcore.network;

import net.minecraft.class_2540;

public abstract class Message {
    public abstract MessageType getType();

    public abstract void toBytes(class_2540 buf);

    public abstract void handle(MessageContext context);
}
