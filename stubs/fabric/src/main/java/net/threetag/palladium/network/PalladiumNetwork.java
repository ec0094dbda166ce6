// Stand-in for Palladium's PalladiumNetwork: Palladium's message channel, which add-ons join.
package net.threetag.palladium.network;

import net.minecraft.class_2960;
import net.threetag.palladiumcore.network.NetworkManager;

public class PalladiumNetwork {
    public static final NetworkManager NETWORK = NetworkManager.create(new class_2960("palladium", "main"));
}
