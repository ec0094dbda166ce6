// Stand-in for FML's launcher: reads the mod id from META-INF/mods.toml, finds the class annotated
// with @Mod of that id on the class path and creates it, then runs each line of standard input as the
// player's chat command until the input ends.
package net.minecraftforge.fml;

import net.minecraftforge.fml.common.Mod;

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

    /** Creates the @Mod class of each mods.toml on the class path, as FML does; returns the instances. */
    public static List<Object> start() throws Exception {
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
                System.out.println("No command dispatcher yet: " + line.trim());
            }
        }
    }
}
