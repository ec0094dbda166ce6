// Stand-in for Ad Astra's ModUtils: whether a player may travel to a planet (not when the config disables it).
package earth.terrarium.adastra.common.utils;

import earth.terrarium.adastra.api.planets.Planet;
import earth.terrarium.adastra.common.config.AdAstraConfig;
import net.minecraft.world.entity.player.Player;

import java.util.Arrays;

public class ModUtils {
    public static boolean canTeleportToPlanet(Player player, Planet targetPlanet) {
        return !Arrays.asList(AdAstraConfig.disabledPlanets.split(",")).contains(targetPlanet.dimension().m_135782_().toString());
    }
}
