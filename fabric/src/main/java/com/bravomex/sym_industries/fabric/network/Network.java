package com.bravomex.sym_industries.fabric.network;

import net.threetag.palladium.network.PalladiumNetwork;
import net.threetag.palladiumcore.network.MessageType;

/**
 * The mod's messages, registered on Palladium's channel as this class loads.
 */
public class Network {
    public static final MessageType STARK_COMPUTER = PalladiumNetwork.NETWORK.registerC2S("sym_industries_stark_computer", PacketStarkComputer::new);
    public static final MessageType SYNC_HOVER = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_hover", PacketSyncHover::new);
    public static final MessageType SYNC_VALID = PalladiumNetwork.NETWORK.registerC2S("sym_industries_sync_valid", PacketSyncValid::new);

    public static final MessageType SYNC_SYM_COSMETIC = PalladiumNetwork.NETWORK.registerS2C("sym_industries_sync_cosmetic", PacketSyncSymCosmetic::new);

    /**
     * Empty: calling it loads this class, which runs the registrations above.
     */
    public static void init() {

    }
}
