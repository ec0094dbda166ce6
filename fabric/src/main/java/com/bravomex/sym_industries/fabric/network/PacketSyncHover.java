/*
 * Carries a single hover flag as one boolean, written by toBytes and read back by the buffer
 * constructor that Network registers as this message's decoder.
 */
package com.bravomex.sym_industries.fabric.network;

import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_2540;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

/**
 * Client to server: sets IS_HOVER on the sending player.
 */
public class PacketSyncHover extends MessageC2S {
    private final boolean hover;

    public PacketSyncHover(boolean hover) {
        this.hover = hover;
    }

    /**
     * Must read exactly what toBytes writes, in the same order, or decoding of the message goes
     * wrong.
     */
    public PacketSyncHover(class_2540 buf) {
        this.hover = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_HOVER;
    }

    @Override
    public void toBytes(class_2540 buf) {
        buf.writeBoolean(this.hover);
    }

    @Override
    public void handle(MessageContext context) {
        SymProperties.IS_HOVER.set(context.getPlayer(), hover);
    }
}
