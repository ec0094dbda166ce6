// Stand-in for Minecraft's PlayerRenderer: draws players (nothing is drawn).
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Minecraft's is a concrete LivingEntityRenderer; this one is abstract.
 */
public abstract class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
    protected PlayerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
