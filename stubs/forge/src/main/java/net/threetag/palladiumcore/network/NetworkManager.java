// Stand-in for PalladiumCore's NetworkManager: a channel of message types; the client and server here share one process.
package net.threetag.palladiumcore.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import java.util.HashMap;
import java.util.Map;

public class NetworkManager {
    private final ResourceLocation channelName;
    private final Map<String, MessageType> types = new HashMap<>();

    protected NetworkManager(ResourceLocation channelName) {
        this.channelName = channelName;
    }

    public static NetworkManager create(ResourceLocation channelName) {
        return new NetworkManager(channelName);
    }

    public ResourceLocation getChannelName() {
        return channelName;
    }

    public MessageType registerC2S(String id, MessageDecoder<MessageC2S> decoder) {
        return register(new MessageType(id, this, decoder, true));
    }

    public MessageType registerS2C(String id, MessageDecoder<MessageS2C> decoder) {
        return register(new MessageType(id, this, decoder, false));
    }

    private MessageType register(MessageType type) {
        if (types.putIfAbsent(type.getId(), type) != null) {
            throw new IllegalStateException("Duplicate message id " + type.getId() + " on " + channelName);
        }
        return type;
    }

    boolean isRegistered(MessageType type) {
        return types.get(type.getId()) == type;
    }

    /** The message type registered under the id, or null. */
    public MessageType getType(String id) {
        return types.get(id);
    }

    /** The server's player for the local client's player (same UUID), or null without a client or server. */
    static ServerPlayer getServerPlayerOfClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer local = minecraft != null ? minecraft.f_91074_ : null;
        MinecraftServer server = minecraft != null ? minecraft.m_91092_() : null;
        return local != null && server != null ? server.m_6846_().m_11259_(local.m_20148_()) : null;
    }

    static boolean isClientOf(ServerPlayer player) {
        Minecraft minecraft = Minecraft.m_91087_();
        return minecraft != null && minecraft.f_91074_ != null && minecraft.f_91074_.m_20148_().equals(player.m_20148_());
    }

    /**
     * This stub's packet only keeps the entity and its spawn data in memory, unlike the real
     * PalladiumCore, whose spawn packet is written to bytes and sent to clients over the
     * connection.
     */
    public static Packet<ClientGamePacketListener> createAddEntityPacket(Entity entity) {
        return new SpawnEntityPacket(entity);
    }

    public interface MessageDecoder<T extends Message> {
        T decode(FriendlyByteBuf buf);
    }

    /** The packet that spawns an entity on clients, carrying its ExtendedEntitySpawnData. */
    public static class SpawnEntityPacket implements Packet<ClientGamePacketListener> {
        private final Entity entity;
        private final FriendlyByteBuf spawnData = new FriendlyByteBuf();

        public SpawnEntityPacket(Entity entity) {
            this.entity = entity;
            if (entity instanceof ExtendedEntitySpawnData data) {
                data.saveAdditionalSpawnData(spawnData);
            }
        }

        public Entity getEntity() {
            return entity;
        }

        public FriendlyByteBuf getSpawnData() {
            return spawnData;
        }
    }
}
