// Stand-in for the Fabric loader's launcher: reads fabric.mod.json from the class path, creates the
// entrypoint classes and calls them as Fabric does ("main", then "client"), then runs each line of
// standard input as the player's chat command until the input ends.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    /** Loads the mod as the game does on a client that hosts its own server. */
    public static void start() throws Exception {
        JsonObject modJson = readModJson();
        for (Object o : entrypoints(modJson, "main")) {
            ((ModInitializer) o).onInitialize();
        }
        for (Object o : entrypoints(modJson, "client")) {
            ((ClientModInitializer) o).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        PrintStream out = System.out;
        out.println("Loaded " + readModJson().get("id").getAsString() + "; type commands, one a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                out.println("No command dispatcher yet: " + line.trim());
            }
        }
    }
}
