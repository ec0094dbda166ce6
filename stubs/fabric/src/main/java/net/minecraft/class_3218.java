// Stand-in for Minecraft's ServerLevel (class_3218): the server's level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.List;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public List<class_3222> method_18456() {
        return entities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
    }
}
