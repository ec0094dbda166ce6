// Stand-in for Ad Astra's Planet: a destination, identified by its dimension.
package earth.terrarium.adastra.api.planets;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record Planet(ResourceKey<Level> dimension) {
}
