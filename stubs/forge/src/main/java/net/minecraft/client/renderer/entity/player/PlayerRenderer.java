// Stand-in for Minecraft's PlayerRenderer: draws players with a humanoid model (nothing is drawn).
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
    private final HumanoidModel<AbstractClientPlayer> model;

    public PlayerRenderer(EntityRendererProvider.Context context, HumanoidModel<AbstractClientPlayer> model) {
        super(context);
        this.model = model;
    }

    public HumanoidModel<AbstractClientPlayer> m_7200_() {
        return model;
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }
}
