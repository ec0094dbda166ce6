/*
 * Sends a landing pose number and a previous-flying flag together, and the server stores them as
 * the sender's LANDING_POSE and PREV_FLYING properties in one step.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.network.FriendlyByteBuf;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncLandingPose extends MessageC2S {
    private final int pose;
    private final boolean flying;

    public PacketSyncLandingPose(int landingPose, boolean prevFlying) {
        this.pose = landingPose;
        this.flying = prevFlying;
    }

    /**
     * Reads the int before the boolean, matching the order in toBytes; swapping either side would
     * misread the buffer.
     */
    public PacketSyncLandingPose(FriendlyByteBuf buf) {
        this.pose = buf.readInt();
        this.flying = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_LANDING_POSE;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(pose);
        buf.writeBoolean(flying);
    }

    @Override
    public void handle(MessageContext context) {
        // Both properties are set from the same packet, so they change together.
        SymProperties.LANDING_POSE.set(context.getPlayer(), pose);
        SymProperties.PREV_FLYING.set(context.getPlayer(), flying);
    }
}
