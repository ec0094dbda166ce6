// Stand-in for Minecraft's Minecraft client (class_310): the local player and level, the open screen and the client's managers.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final class_5599 entityModels = new class_5599();
    private final class_898 entityRenderDispatcher = new class_898(entityModels);
    private final class_824 blockEntityRenderDispatcher = new class_824(entityModels);

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** The server this client hosts (set by the loader when it starts both). */
    public net.minecraft.server.MinecraftServer singleplayerServer;

    /** getSingleplayerServer. */
    public net.minecraft.server.MinecraftServer method_1576() {
        return singleplayerServer;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_824 method_31975() {
        return blockEntityRenderDispatcher;
    }

    public class_5599 method_31974() {
        return entityModels;
    }

    /** getFrameTime: the stand-in renders on whole ticks only, so no time has passed since the last one. */
    public float method_1488() {
        return 0;
    }

    /** setScreen: opens the screen (building its widgets), or closes the open one with null. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }

    /** One client tick: the tick listeners around the screen, level and sounds. */
    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        if (field_1687 != null) {
            field_1687.tick();
        }
        soundManager.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
