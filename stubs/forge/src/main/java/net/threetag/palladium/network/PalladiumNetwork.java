// Stand-in for Palladium's PalladiumNetwork: Palladium's message channel, which add-ons register their messages on.
package net.threetag.palladium.network;

import net.minecraft.resources.ResourceLocation;
import net.threetag.palladiumcore.network.NetworkManager;

public class PalladiumNetwork {
    public static final NetworkManager NETWORK = NetworkManager.create(new ResourceLocation("palladium", "main"));
}
