// Stand-in for Minecraft's PlayerList (class_3324): the players online and the operators' permission levels.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Operator levels live only in an in-memory map, and method_14582 always stores 4, while
 * Minecraft's PlayerList uses the server's configured operator level and saves the list.
 */
public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Map<UUID, Integer> ops = new HashMap<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.method_7334().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public class_3222 method_14602(UUID id) {
        return players.stream().filter(p -> p.method_5667().equals(id)).findFirst().orElse(null);
    }

    /** placeNewPlayer: connects the player and puts it in its level. */
    public void method_14570(class_3222 player) {
        new class_3244(server, player);
        players.add(player);
        player.method_37908().method_8649(player);
    }

    public void method_14611(class_3222 player) {
        players.remove(player);
        player.method_31472();
    }

    public void method_14582(GameProfile profile) {
        ops.put(profile.getId(), 4);
    }

    public int opLevel(GameProfile profile) {
        return ops.getOrDefault(profile.getId(), 0);
    }
}
