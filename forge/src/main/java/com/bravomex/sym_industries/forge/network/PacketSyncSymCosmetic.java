package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageS2C;
import net.threetag.palladiumcore.network.MessageType;

public class PacketSyncSymCosmetic extends MessageS2C {
    private final boolean is;

    public PacketSyncSymCosmetic(boolean is) {
        this.is = is;
    }

    public PacketSyncSymCosmetic(FriendlyByteBuf buf) {
        this.is = buf.readBoolean();
    }

    @Override
    public MessageType getType() {
        return Network.SYNC_SYM_COSMETIC;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.is);
    }

    @OnlyIn(Dist.CLIENT)
    public void handle(MessageContext context) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        SymProperties.SYM_COSMETIC.set(player, is);
    }
}
