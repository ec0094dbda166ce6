// Stand-in for Minecraft's ServerPlayer: the server's player, with its connection, game mode, advancements
// and permission level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    /**
     * Fires no event and sends no packet; Minecraft returns false without changes when the mode is
     * the same, posts Forge's game-mode change event and tells the client.
     */
    public boolean m_143403_(GameType mode) {
        boolean changed = gameMode != mode;
        gameMode = mode;
        m_150110_().f_35936_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        m_150110_().f_35937_ = mode == GameType.CREATIVE;
        m_150110_().f_35934_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        return changed;
    }

    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_20310_(int level) {
        return f_8924_.m_129944_(this) >= level;
    }

}
