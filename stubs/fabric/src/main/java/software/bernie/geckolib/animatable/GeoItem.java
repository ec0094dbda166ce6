// Stand-in for GeckoLib's GeoItem (Fabric): an animated item. Its renderer is reached through
// getRenderProvider(), usually GeoItem.makeRenderer(this), which asks createRenderer once for
// the RenderProvider.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.util.RenderUtils;

import java.util.function.Supplier;

public interface GeoItem extends SingletonGeoAnimatable {
    static Supplier<Object> makeRenderer(GeoItem item) {
        return new Supplier<>() {
            private Object provider;

            @Override
            public Object get() {
                if (this.provider == null) {
                    item.createRenderer(p -> this.provider = p);
                }
                return this.provider;
            }
        };
    }

    @Override
    default double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
