// Stand-in for Minecraft's MinecraftServer: one level, its players and operators, commands and advancements;
// tick() runs one game tick.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.HashMap;
import java.util.Map;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final Commands commands = new Commands();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final PlayerList playerList = new PlayerList();
    private final Map<java.util.UUID, Integer> operators = new HashMap<>();

    public ServerLevel m_129783_() {
        return overworld;
    }

    public Commands m_129892_() {
        return commands;
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    /** Puts a new player into the level; a permission level above 0 makes them an operator. */
    public ServerPlayer addPlayer(String name, int permissionLevel) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        if (permissionLevel > 0) {
            operators.put(player.m_20148_(), permissionLevel);
        }
        playerList.m_11314_().add(player);
        overworld.m_7967_(player);
        return player;
    }

    /** Logs the player out (Forge's PlayerLoggedOutEvent) and takes them out of the level. */
    public void removePlayer(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        playerList.m_11314_().remove(player);
        overworld.removeEntity(player);
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public int m_129944_(Player player) {
        return operators.getOrDefault(player.m_20148_(), 0);
    }

    /** One server tick: the level ticks its entities, players among them (with their tick events). */
    public void tick() {
        overworld.tick();
    }
}
