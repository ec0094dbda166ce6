// Stand-in for GeckoLib's RenderUtils: the render clock in ticks (20 per second of wall time).
package software.bernie.geckolib.util;

public class RenderUtils {
    public static double getCurrentTick() {
        return System.nanoTime() / 50_000_000d;
    }
}
