// Stand-in for PalladiumCore's ExtendedEntitySpawnData: extra bytes an entity sends with its spawn.
package net.threetag.palladiumcore.network;

import net.minecraft.class_2540;

public interface ExtendedEntitySpawnData {
    void saveAdditionalSpawnData(class_2540 buf);

    void loadAdditionalSpawnData(class_2540 buf);
}
