/*
 * Declares the mod's packet types on Palladium's shared network channel. Each type is tied to an
 * id string and to the packet class's FriendlyByteBuf constructor, which rebuilds the packet on
 * the receiving side. Registration happens in the static field initializers, and the packet
 * classes' getType methods return these fields.
 */
package com.bravomex.sym_industries.forge.network;

import net.threetag.palladium.network.PalladiumNetwork;
import net.threetag.palladiumcore.network.MessageType;

public class Network {
    public static final MessageType STARK_COMPUTER = PalladiumNetwork.NETWORK.registerC2S("sym_industries_stark_computer", PacketStarkComputer::new);
    public static final MessageType SYNC_FLIGHT = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_flight", PacketSyncFlight::new);

    public static final MessageType SYNC_FLIGHT2 = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_flight2", PacketSyncFlight2::new);
    public static final MessageType SYNC_HOVER = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_hover", PacketSyncHover::new);
    public static final MessageType SYNC_MOUSE = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_mouse", PacketSyncMouseClick::new);

    public static final MessageType SYNC_DRILL = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_drill", PacketSyncDrill::new);
    public static final MessageType SYNC_VALID = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_valid", PacketSyncValid::new);
    public static final MessageType SYNC_LANDING_POSE = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_landing_pose", PacketSyncLandingPose::new);


    /**
     * The only server-to-client type here; every other entry is sent from client to server.
     */
    public static final MessageType SYNC_SYM_COSMETIC = PalladiumNetwork.NETWORK.registerS2C("sym_industries_sync_cosmetic", PacketSyncSymCosmetic::new);

    /**
     * Its body is empty, but calling it still triggers class initialization, which runs the
     * registrations above.
     */
    public static void init(){

    }
}
