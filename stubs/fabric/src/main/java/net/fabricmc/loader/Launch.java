// Stand-in for the Fabric loader's launcher: reads fabric.mod.json from the class path, creates the
// entrypoint classes and calls them as Fabric does ("main", then "client"), builds the server and
// client with one operator player, then runs each line of standard input as the player's chat
// command until the input ends.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1656;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Launch {
    private Launch() {
    }

    /** The entrypoint instances of the given kind named in fabric.mod.json, created once each. */
    public static List<Object> entrypoints(JsonObject modJson, String kind) throws ReflectiveOperationException {
        List<Object> list = new ArrayList<>();
        JsonObject all = modJson.getAsJsonObject("entrypoints");
        if (all != null && all.has(kind)) {
            for (JsonElement e : all.getAsJsonArray(kind)) {
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                list.add(Class.forName(name).getDeclaredConstructor().newInstance());
            }
        }
        return list;
    }

    public static JsonObject readModJson() throws Exception {
        try (Reader r = new InputStreamReader(Launch.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** The running game: the stand-in server, its operator player and the client whose local player is that player's copy. */
    public record Game(MinecraftServer server, class_310 client, class_3222 player) {
        /** Runs the line as the player's chat command (leading "/" optional); returns the command's result, 0 on error. */
        public int run(String command) {
            return server.method_3734().method_44252(player.method_5671(), command);
        }

        /** One game tick: the server's, its updates to the client, then the client's. */
        public void tick() {
            server.tick();
            sync();
            client.tick();
        }

        /** The server's updates reach the client: the local player takes the server player's state. */
        public void sync() {
            class_746 local = client.field_1724;
            local.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
            local.method_36456(player.method_36454());
            local.method_36457(player.method_36455());
            local.method_18799(player.method_18798());
            local.method_24830(player.method_24828());
            local.method_5660(player.method_5715());
            local.method_5728(player.method_5624());
            local.method_6033(player.method_6032());
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                local.method_31548().method_5447(i, player.method_31548().method_5438(i).method_7972());
            }
            local.method_31548().field_7545 = player.method_31548().field_7545;
            class_1656 from = player.method_31549(), to = local.method_31549();
            to.field_7479 = from.field_7479;
            to.field_7478 = from.field_7478;
            to.field_7480 = from.field_7480;
            to.field_7477 = from.field_7477;
            to.method_7248(from.method_7252());
        }

        /** The player leaves: its connection ends. */
        public void disconnect() {
            player.field_13987.method_10839(class_2561.method_43470("Disconnected"));
        }
    }

    public static final String PLAYER_NAME = "Player";

    private static class_310 client;

    /**
     * Loads the mod as the game does on a client that hosts its own server: once per process the
     * entrypoints run while the client is built; each call then opens a new world: a new server
     * (commands are registered then) that the player joins as an operator.
     */
    public static synchronized Game start() throws Exception {
        if (client == null) {
            JsonObject modJson = readModJson();
            client = new class_310();
            for (Object o : entrypoints(modJson, "main")) {
                ((ModInitializer) o).onInitialize();
            }
            for (Object o : entrypoints(modJson, "client")) {
                ((ClientModInitializer) o).onInitializeClient();
            }
        }
        client.method_1507(null);
        MinecraftServer server = new MinecraftServer();
        client.singleplayerServer = server;
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8)), PLAYER_NAME);
        class_3222 player = new class_3222(server, server.method_30002(), profile);
        server.method_3760().method_14582(profile);
        server.method_3760().method_14570(player);
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, profile);
        client.field_1687.method_8649(client.field_1724);
        Game game = new Game(server, client, player);
        game.sync();
        return game;
    }

    public static void main(String[] args) throws Exception {
        Game game = start();
        PrintStream out = System.out;
        out.println("Loaded " + readModJson().get("id").getAsString() + " as " + PLAYER_NAME + "; type commands, one a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        List<class_2561> chat = game.player().chat();
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                int seen = chat.size();
                game.run(line.trim());
                game.tick();
                chat.subList(seen, chat.size()).forEach(m -> out.println(m.getString()));
            }
        }
        game.disconnect();
    }
}
