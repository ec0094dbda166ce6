// Stand-in for GeckoLib's SingletonGeoAnimatable: one animatable object shared by many rendered instances (items, objects).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.RenderUtils;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    /** Registers the animatable for server-driven animation sync; client and server share one process here, so nothing is sent. */
    static void registerSyncedAnimatable(GeoAnimatable animatable) {
    }

    @Override
    default double getTick(Object object) {
        return RenderUtils.getCurrentTick();
    }
}
