// Stand-in for GeckoLib's RenderUtils: the render tick, in game ticks (20 a second) since start.
package software.bernie.geckolib.util;

public class RenderUtils {
    private static final long START = System.nanoTime();

    public static double getCurrentTick() {
        return (System.nanoTime() - START) / 50_000_000.0;
    }
}
