// Stand-in for GeckoLib's RenderProvider (Fabric): gives an item's custom renderer; of(stack) is how
// the game's item rendering reaches it for a GeoItem.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_1799;
import net.minecraft.class_756;
import software.bernie.geckolib.animatable.GeoItem;

public interface RenderProvider {
    class_756 getCustomRenderer();

    /** The render provider of the stack's item, or null when it is not a GeoItem. */
    static RenderProvider of(class_1799 stack) {
        return stack.method_7909() instanceof GeoItem item ? (RenderProvider) item.getRenderProvider().get() : null;
    }
}
