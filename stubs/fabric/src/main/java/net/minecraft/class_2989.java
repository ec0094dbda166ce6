// Stand-in for Minecraft's ServerAdvancementManager (class_2989): advancements by id, read from data/<ns>/advancements/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2989 {
    private final Map<class_2960, Optional<class_161>> loaded = new HashMap<>();

    /**
     * Reads each file on first lookup and caches a miss as empty; Minecraft loads all advancements
     * on reload and also keeps parent, display and rewards, which this stub drops.
     */
    public class_161 method_12896(class_2960 id) {
        return loaded.computeIfAbsent(id, this::load).orElse(null);
    }

    private Optional<class_161> load(class_2960 id) {
        String path = "data/" + id.method_12836() + "/advancements/" + id.method_12832() + ".json";
        try (InputStream in = class_2989.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return Optional.empty();
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<List<String>> requirements = new ArrayList<>();
            if (json.has("requirements")) {
                for (JsonElement group : json.getAsJsonArray("requirements")) {
                    List<String> names = new ArrayList<>();
                    group.getAsJsonArray().forEach(n -> names.add(n.getAsString()));
                    requirements.add(names);
                }
            } else {
                json.getAsJsonObject("criteria").keySet().forEach(name -> requirements.add(List.of(name)));
            }
            return Optional.of(new class_161(id, requirements));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
