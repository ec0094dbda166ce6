/*
 * Overrides Ad Astra's planet-travel check for one case only: when the player's Mk id is 39 and
 * Utils.isFlying is true, the injected code sets the result itself and cancels the original
 * method. For every other player the original method runs unchanged.
 */
package com.bravomex.sym_industries.forge.mixin;

import com.bravomex.sym_industries.forge.util.Utils;

import earth.terrarium.adastra.api.planets.Planet;
import earth.terrarium.adastra.common.config.AdAstraConfig;
import earth.terrarium.adastra.common.utils.ModUtils;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ModUtils.class)
public class ModUtilsMixin {
    // A flying Mark 39 may travel to any planet not disabled in the Ad Astra config
    @Inject(method = "canTeleportToPlanet", at = @At(value = "HEAD"),
            cancellable = true, remap = false)
    private static void canTeleportToPlanet(Player player, Planet targetPlanet, CallbackInfoReturnable<Boolean> cir) {
        if(Utils.getMkIdByEntity(player) == 39 && Utils.isFlying(player)){
            // Entries are compared to the target dimension's id string exactly, with no trimming,
            // so a planet is refused only when an entry is identical to that string.
            String[] planets = AdAstraConfig.disabledPlanets.split(",");

            for(String planet : planets){
                if(planet.equals(targetPlanet.dimension().m_135782_().toString())){
                    cir.setReturnValue(false);
                    return;
                }
            }
            cir.setReturnValue(true);
        }
    }
}
