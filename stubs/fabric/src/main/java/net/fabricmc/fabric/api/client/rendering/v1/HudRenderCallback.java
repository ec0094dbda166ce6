// Stand-in for Fabric API's HudRenderCallback: called when the HUD is drawn (the stand-in client draws it on request only).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = EventFactory.createArrayBacked(HudRenderCallback.class, listeners -> (graphics, tickDelta) -> {
        for (HudRenderCallback l : listeners) {
            l.onHudRender(graphics, tickDelta);
        }
    });

    void onHudRender(class_332 graphics, float tickDelta);
}
