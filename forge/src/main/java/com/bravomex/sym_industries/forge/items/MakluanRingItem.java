/*
 * Defines a ring item that is parameterised by a colour key, which drives two things. On hover, a
 * matching coloured name line is added ahead of whatever the parent class appends. On the client,
 * the key selects the texture file for a fixed GeckoLib model, and the renderer is built once on
 * first request and reused. No animation controllers are registered.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.MakluanRingRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.threetag.palladium.Palladium;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MakluanRingItem extends Item implements GeoItem {

    /**
     * This colour key is shared by the tooltip and the texture path. SymItems passes one of the
     * ten names tested below. A null key would throw in m_7373_ because that method calls
     * type.equals directly.
     */
    public final String type;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MakluanRingItem(String type) {
        super(new Item.Properties().m_41487_(1));
        this.type = type;

    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents,TooltipFlag isAdvanced){

            // The matches are exact and case-sensitive, and a key outside these ten adds no line.
            // The § prefix on each text is a Minecraft formatting code that sets the colour of the
            // line.
            if (type.equals("black")){
                tooltipComponents.add(Component.m_237113_("§0Black"));
            } else if (type.equals("crimson")){
                tooltipComponents.add(Component.m_237113_("§4Crimson"));
            } else if (type.equals("orange")){
                tooltipComponents.add(Component.m_237113_("§6Orange"));
            } else if (type.equals("pink")){
                tooltipComponents.add(Component.m_237113_("§dPink"));
            } else if (type.equals("white")){
                tooltipComponents.add(Component.m_237113_("§fWhite"));
            } else if (type.equals("red")) {
            tooltipComponents.add(Component.m_237113_("§cRed"));
            } else if (type.equals("blue")) {
            tooltipComponents.add(Component.m_237113_("§9Blue"));
            } else if (type.equals("green")) {
            tooltipComponents.add(Component.m_237113_("§2Green"));
            } else if (type.equals("yellow")) {
            tooltipComponents.add(Component.m_237113_("§eYellow"));
            } else if (type.equals("purple")) {
            tooltipComponents.add(Component.m_237113_("§5Purple"));
            }

        // The parent runs after the colour line is added, so anything it appends appears below
        // that line.
        super.m_7373_(stack,level,tooltipComponents,isAdvanced);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private MakluanRingRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if(renderer == null) {
                    // A log line is written each time a renderer is built, which is once per
                    // client extension instance.
                    Palladium.LOGGER.info("Makluan ring " + type);
                    // The model path is the same for every colour, and only the texture file
                    // changes; for example, type "red" gives
                    // "sym_industries:textures/models/rings/makluanring_red.png".
                    renderer = new MakluanRingRenderer("sym_industries:geo/items/makluan/right_arm/makluanring.geo.json","sym_industries:textures/models/rings/makluanring_" + type + ".png");
                }
                return renderer;
            }
        });
    }
}
