// Stand-in for Minecraft's client (Minecraft.getInstance()): the local player and its level, options, window,
// models, sounds and the open screen; tick() posts Forge's client tick events and ticks the client level.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    private final Window window = new Window(854, 480, 2);
    private final EntityModelSet entityModels = new EntityModelSet();
    private final SoundManager soundManager = new SoundManager();
    private float frameTime;
    private MinecraftServer server;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public MinecraftServer m_91092_() {
        return server;
    }

    /** Joins the client, with its local player, to the (single player) server. */
    public LocalPlayer join(MinecraftServer server, String playerName) {
        this.server = server;
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(f_91073_, playerName);
        f_91073_.m_7967_(f_91074_);
        return f_91074_;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * frameTime is never assigned, so this and m_91297_ always return 0 in this stub, while in
     * Minecraft they change with each frame.
     */
    public float m_91296_() {
        return frameTime;
    }

    public float m_91297_() {
        return frameTime;
    }

    /**
     * The old screen is swapped out without a call to its removed(), which Minecraft makes first.
     */
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) {
            f_91073_.tick();
        }
        soundManager.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
