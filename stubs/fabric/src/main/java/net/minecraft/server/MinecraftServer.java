// Stand-in for Minecraft's MinecraftServer: one level, its players, advancements and commands; tick() advances the game.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_7157;

import java.util.List;

public class MinecraftServer implements class_2165, AutoCloseable {
    private final class_3218 overworld = new class_3218(this);
    private final class_3324 playerList = new class_3324(this);
    private final class_2989 advancements = new class_2989();
    private final class_2170 commands = new class_2170(class_2170.class_5364.field_25421, new class_7157() {
    });
    private int tickCount;

    public class_2989 method_3851() {
        return advancements;
    }

    public class_2170 method_3734() {
        return commands;
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public Iterable<class_3218> method_3738() {
        // Only one level here; Minecraft also has the Nether and the End.
        return List.of(overworld);
    }

    public int method_3780() {
        return tickCount;
    }

    public int method_3835(GameProfile profile) {
        return playerList.opLevel(profile);
    }

    public class_2168 method_3739() {
        return new class_2168(this, new class_243(0, 0, 0), overworld, 4, "Server", class_2561.method_43470("Server"), this, null);
    }

    @Override
    public void method_43496(class_2561 message) {
        System.out.println("[Server] " + message.getString());
    }

    /** One game tick: the tick listeners around the level's tick. */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.tick();
        // Counted after the level ticks; Minecraft counts before ticking its levels.
        tickCount++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    @Override
    public void close() {
    }
}
