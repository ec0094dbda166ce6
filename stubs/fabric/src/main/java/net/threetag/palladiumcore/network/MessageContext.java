// Stand-in for PalladiumCore's MessageContext: the player a message is handled for (the server
// player for a client message, the local player for a server message).
package net.threetag.palladiumcore.network;

import net.minecraft.class_1657;

public interface MessageContext {
    class_1657 getPlayer();
}
