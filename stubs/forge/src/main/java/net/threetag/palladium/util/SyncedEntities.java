// Stand-in helper for Palladium's (and Curios') server-to-client sync: a client copy of an entity reads its server entity's state.
package net.threetag.palladium.util;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SyncedEntities {
    /** The server entity with the same UUID when the given one is a client copy and the server runs here; else the entity itself. */
    public static LivingEntity serverEntity(LivingEntity entity) {
        Minecraft minecraft = Minecraft.m_91087_();
        MinecraftServer server = minecraft != null ? minecraft.m_91092_() : null;
        if (entity.m_9236_().f_46443_ && server != null && server.m_129783_().getEntity(entity.m_20148_()) instanceof LivingEntity serverEntity) {
            return serverEntity;
        }
        return entity;
    }
}
