/*
 * Drives a keyframe loop and the hover flag for a flying player and never touches builder parts.
 * Outside the hover state it sends PacketSyncHover(false) while IS_HOVER is set and fades to the
 * "animation.player.null" animation. Inside it sends PacketSyncHover(true) while IS_HOVER is clear
 * and starts "animation.mark_39.flying_loop" if the modifier layer is idle. Hover needs
 * method_5624 false, SPRINTING_2 at 10 or more, flying and FLIGHT_POWER.
 */
package com.bravomex.sym_industries.fabric.client.models.animations;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.network.PacketSyncHover;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.threetag.palladium.client.model.animation.IAnimatablePlayer;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.ability.AbilityUtil;

public class FlyHoveringAnimation extends PalladiumAnimation {

    public FlyHoveringAnimation(int priority) {
        super(priority);
    }

    @Override
    public void animate(Builder builder, class_742 abstractClientPlayer, class_572<?> model, FirstPersonContext firstPersonContext, float ticks) {
        // IS_HOVER is read before the early returns; a packet goes out only where the computed
        // state differs from it.
        boolean isHover = SymProperties.IS_HOVER.get(abstractClientPlayer);
        if(Utils.getMkByEntity(abstractClientPlayer).equals("1")) return;
        if(Utils.getMkByEntity(abstractClientPlayer).equals("25")) return;

        // SPRINTING_2 of exactly 10 passes here and also falls inside FlightAnimation's 1..10
        // window, so both run at that value.
        if (abstractClientPlayer.method_5624() || SymProperties.SPRINTING_2.get(abstractClientPlayer) < 10 || (!Utils.isFlying(abstractClientPlayer) || !AbilityUtil.hasPower(abstractClientPlayer,  Mod.FLIGHT_POWER)))
        {
            if(isHover)
            {
                // The packet is sent before the field_9236 check, so it goes out even where the
                // animation swap is skipped.
                new PacketSyncHover(false).send();
                if(abstractClientPlayer.method_37908().field_9236 )
                {
                    // Players that are not IAnimatablePlayer get the packet but no animation
                    // change.
                    if(abstractClientPlayer instanceof IAnimatablePlayer){

                        ModifierLayer<IAnimation> animationContainer = ((IAnimatablePlayer) abstractClientPlayer).palladium_getModifierLayer();

                        KeyframeAnimation anim = PlayerAnimationRegistry.getAnimation(new class_2960("sym_industries:animation.player.null"));
                        // A null lookup leaves the current animation running.
                        if(anim!=null)
                            animationContainer.replaceAnimationWithFade(
                                    AbstractFadeModifier.functionalFadeIn(20, (modelName, type, value) -> value)
                                    ,new KeyframeAnimationPlayer(anim));
                    }
                }

            }

            return;
        }

        if (!isHover) {
            new PacketSyncHover(true).send();
        }


        if(abstractClientPlayer.method_37908().field_9236 )
        {
            if(abstractClientPlayer instanceof IAnimatablePlayer){
                ModifierLayer<IAnimation> animationContainer = ((IAnimatablePlayer) abstractClientPlayer).palladium_getModifierLayer();


                KeyframeAnimation anim = PlayerAnimationRegistry.getAnimation(new class_2960("sym_industries:animation.mark_39.flying_loop"));
                // The isActive check keeps the loop from restarting on every call; while any
                // animation is active on the layer nothing new starts.
                if(anim!=null && !animationContainer.isActive())
                    animationContainer.replaceAnimationWithFade(
                            AbstractFadeModifier.functionalFadeIn(20, (modelName, type, value) -> value)
                            ,new KeyframeAnimationPlayer(anim));
            }

        }

    }


}
