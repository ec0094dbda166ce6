// Stand-in for PalladiumCore's ExtendedEntitySpawnData: extra data an entity writes into its spawn packet.
package net.threetag.palladiumcore.network;

import net.minecraft.network.FriendlyByteBuf;

public interface ExtendedEntitySpawnData {
    void saveAdditionalSpawnData(FriendlyByteBuf buf);

    void loadAdditionalSpawnData(FriendlyByteBuf buf);
}
