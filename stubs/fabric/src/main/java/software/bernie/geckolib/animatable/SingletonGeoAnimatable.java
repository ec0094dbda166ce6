// Stand-in for GeckoLib's SingletonGeoAnimatable: one animatable object shared by all its
// instances (items), whose client renderer is made through createRenderer / getRenderProvider.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Set<GeoAnimatable> SYNCED_ANIMATABLES = ConcurrentHashMap.newKeySet();

    /** Marks the animatable as one whose triggered animations are sent from the server. */
    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED_ANIMATABLES.add(animatable);
    }

    /** Hands the animatable's RenderProvider to the consumer. */
    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();
}
