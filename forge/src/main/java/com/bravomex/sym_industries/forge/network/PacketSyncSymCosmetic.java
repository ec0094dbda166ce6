/*
 * Sends one boolean from server to client. It is written and read as a single boolean, and on the
 * client it is stored in the SYM_COSMETIC property.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageS2C;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncSymCosmetic extends MessageS2C {
    private final boolean cosmetic;

    public PacketSyncSymCosmetic(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }

    public PacketSyncSymCosmetic(FriendlyByteBuf buf) {
        this.cosmetic = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_SYM_COSMETIC;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.cosmetic);
    }

    /**
     * The value is set on the local client player from the Minecraft instance, since the message
     * names no entity.
     */
    @OnlyIn(Dist.CLIENT)
    public void handle(MessageContext context) {
        SymProperties.SYM_COSMETIC.set(Minecraft.m_91087_().f_91074_, cosmetic);
    }
}
