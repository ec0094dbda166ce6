// Stand-in for FML's FMLCommonSetupEvent: posted on the mod bus after registration, on both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** Runs the work now (the stand-in loads mods on one thread). */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
