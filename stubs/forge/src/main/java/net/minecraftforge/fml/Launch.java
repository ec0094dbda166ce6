// Stand-in for FML's launcher: reads the mod id from META-INF/mods.toml, finds the class annotated
// with @Mod of that id on the class path and creates it, fires the registry, renderer and setup events
// on the mod bus, builds the server (one level, operator "Player") and the client with its local player,
// then runs each line of standard input as the player's chat command until the input ends.
package net.minecraftforge.fml;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Launch {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    public static final String PLAYER_NAME = "Player";
    private static List<Object> mods;
    private static MinecraftServer server;
    private static Minecraft client;
    private static ServerPlayer player;

    private Launch() {
    }

    /** The mod ids declared in META-INF/mods.toml, with the directory that holds that file. */
    public static String readModId(URL modsToml) throws Exception {
        try (var in = modsToml.openStream()) {
            Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            return m.group(1);
        }
    }

    /**
     * Starts the game once (later calls hand back the same mods): makes the client (as the game does
     * before loading mods), creates the mods, fires the registry events, the client's layer and renderer
     * events and the common and client setup events on the mod bus, then builds the server with its
     * operator player and the client joined to it.
     */
    public static synchronized List<Object> start() throws Exception {
        if (mods == null) {
            client = new Minecraft();
            mods = createMods();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (MappedRegistry<?> registry : BuiltInRegistries.all()) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.m_167973_()));
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
            server = new MinecraftServer();
            player = server.addPlayer(PLAYER_NAME, 4);
            client.join(server, PLAYER_NAME);
        }
        return mods;
    }

    public static MinecraftServer server() {
        return server;
    }

    public static Minecraft client() {
        return client;
    }

    /** The server's player (named PLAYER_NAME, permission level 4). */
    public static ServerPlayer player() {
        return player;
    }

    public static LocalPlayer localPlayer() {
        return client.f_91074_;
    }

    /** One game tick: the server's level (its players post their tick events), then the client. */
    public static void tick() {
        server.tick();
        client.tick();
    }

    /** Runs the line as the player's chat command; returns the messages it sent back to the player. */
    public static List<Component> runCommand(String line) {
        int before = player.messages.size();
        server.m_129892_().m_230957_(player.m_20203_(), line);
        return new ArrayList<>(player.messages.subList(before, player.messages.size()));
    }

    /** Creates the @Mod class of each mods.toml on the class path, as FML does; returns the instances. */
    private static List<Object> createMods() throws Exception {
        List<Object> mods = new ArrayList<>();
        var tomls = Launch.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL toml = tomls.nextElement();
            String modId = readModId(toml);
            Path root = new File(toml.toURI()).toPath().getParent().getParent();
            for (String name : classNames(root)) {
                Class<?> c = Class.forName(name, false, Launch.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    mods.add(c.getDeclaredConstructor().newInstance());
                }
            }
        }
        return mods;
    }

    private static List<String> classNames(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().endsWith(".class") && !p.getFileName().toString().contains("$"))
                    .map(p -> root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""))
                    .toList();
        }
    }

    public static void main(String[] args) throws Exception {
        List<Object> mods = start();
        System.out.println("Loaded " + mods.size() + " mod(s); type commands, one a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                runCommand(line.trim()).forEach(m -> System.out.println(m.getString()));
            }
        }
        server.removePlayer(player);
    }
}
