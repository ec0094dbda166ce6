/*
 * Defines a standalone item with a fixed two-line styled hover text that GeckoLib draws through
 * Mark5CaseRenderer. The hover method adds its own lines first and then defers to the parent.
 * GeckoLib reads the instance cache held on the item, and no controllers are registered. The
 * client extension creates the renderer on the first request and returns that same instance
 * afterwards.
 */
package com.bravomex.sym_industries.forge.items;

import com.bravomex.sym_industries.forge.client.renderer.items.Mark5CaseRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Mark5CaseItem extends Item implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Mark5CaseItem() {
        super(new Properties().m_41487_(1));

    }

    /**
     * No controllers are added, so GeckoLib plays no animation for this item.
     */
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced){
        // Both lines are added on every call, whatever the stack, level or flag, and they appear
        // in this order. The § sequences are Minecraft formatting codes for colour and bold.
        tooltipComponents.add(Component.m_237113_("§6§lPatreon"));
        tooltipComponents.add(Component.m_237113_("§cMark §65"));

        // The parent runs last, so its lines, if any, come after the two fixed ones.
        super.m_7373_(stack,level,tooltipComponents,isAdvanced);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private Mark5CaseRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built only when first asked for, and later calls reuse it.
                if(renderer == null) {
                    renderer = new Mark5CaseRenderer();
                }
                return renderer;
            }
        });
    }
}
