/*
 * Reports a mouse button press or release to the server, tagged by a button name string, and
 * updates the sender's click properties.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncMouseClick extends MessageC2S {
    private final boolean down;
    private final String type;

    public PacketSyncMouseClick(boolean down, String type) {
        this.down = down;
        this.type = type;
    }

    public PacketSyncMouseClick(FriendlyByteBuf buf) {
        this.down = buf.readBoolean();
        // The string is read after the boolean, mirroring toBytes.
        this.type = buf.m_130277_();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_MOUSE;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(down);
        buf.m_130070_(type);
    }

    @Override
    public void handle(MessageContext context) {
        // Only "right" and "left" are acted on; any other type string is ignored.
        if(type.equals("right")){
            SymProperties.IS_RIGHT_CLICK.set(context.getPlayer(), down);
        }
        else if(type.equals("left")){
            // A left press is recorded only while LEFT_KEY_DOWN_TICK is zero or below: at 0 a
            // press sets it to 1, while at 5 both presses and releases leave it at 5.
            if(SymProperties.LEFT_KEY_DOWN_TICK.get(context.getPlayer()) <=0){
                SymProperties.LEFT_KEY_DOWN_TICK.set(context.getPlayer(), down ? 1 : 0);
            }
        }
    }
}
