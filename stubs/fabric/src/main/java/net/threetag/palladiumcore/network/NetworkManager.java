// Stand-in for PalladiumCore's NetworkManager: message types by name on one channel. Delivery is
// immediate: the message goes through its bytes and decoder, then its handler runs.
package net.threetag.palladiumcore.network;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_2604;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetworkManager {
    private final class_2960 channel;
    private final Map<class_2960, MessageType> types = new LinkedHashMap<>();

    protected NetworkManager(class_2960 channel) {
        this.channel = channel;
    }

    public static NetworkManager create(class_2960 channel) {
        return new NetworkManager(channel);
    }

    /** The message type registered under channel-namespace:id, or null. */
    public MessageType getType(class_2960 id) {
        return this.types.get(id);
    }

    public MessageType registerC2S(String id, MessageDecoder<MessageC2S> decoder) {
        return this.add(id, decoder);
    }

    public MessageType registerS2C(String id, MessageDecoder<MessageS2C> decoder) {
        return this.add(id, decoder);
    }

    private MessageType add(String id, MessageDecoder<? extends Message> decoder) {
        class_2960 key = new class_2960(this.channel.method_12836(), id);
        if (this.types.containsKey(key)) {
            throw new IllegalStateException("Duplicate message " + key);
        }
        MessageType type = new MessageType(key, decoder);
        this.types.put(key, type);
        return type;
    }

    /**
     * Returns vanilla's plain add-entity packet, so an ExtendedEntitySpawnData entity's extra
     * spawn bytes are never written here, unlike PalladiumCore, which sends them with the spawn.
     */
    public static class_2596<class_2602> createAddEntityPacket(class_1297 entity) {
        return new class_2604(entity);
    }

    /** The server-side player that a client message is handled for: the local player's. */
    static class_3222 serverPlayer() {
        class_310 client = class_310.method_1551();
        MinecraftServer server = client != null ? client.method_1576() : null;
        if (server == null || client.field_1724 == null) {
            throw new IllegalStateException("No server to send the message to");
        }
        return server.method_3760().method_14602(client.field_1724.method_5667());
    }

    /**
     * Handles the message at once in this process, unlike PalladiumCore, which sends the bytes
     * over the network.
     */
    static void deliver(Message message, class_1657 player) {
        MessageType type = message.getType();
        class_2540 buf = new class_2540();
        message.toBytes(buf);
        Message copy = type.getDecoder().decode(buf);
        copy.handle(() -> player);
    }

    @FunctionalInterface
    public interface MessageDecoder<T extends Message> {
        T decode(class_2540 buf);
    }
}
