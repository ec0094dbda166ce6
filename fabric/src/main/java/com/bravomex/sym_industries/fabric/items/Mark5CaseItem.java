/*
 * Single-stack item with a GeckoLib model and a custom tooltip. Each tooltip build adds two lines
 * ahead of the parent's; drawing goes through a provider from createRenderer that builds
 * Mark5CaseRenderer on its first getCustomRenderer call and reuses it. The cache and
 * render-provider supplier are made once per item and returned unchanged.
 */
package com.bravomex.sym_industries.fabric.items;

import com.bravomex.sym_industries.fabric.client.renderer.items.Mark5CaseRenderer;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_756;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Suitcase item with a fixed two-line tooltip, drawn by Mark5CaseRenderer.
 */
public class Mark5CaseItem extends class_1792 implements GeoItem {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public Mark5CaseItem() {
        // method_7889(1) limits each stack to one suitcase.
        super(new class_1792.class_1793().method_7889(1));
    }

    /**
     * Empty registrar, so nothing animates.
     */
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltipComponents, class_1836 isAdvanced) {
        // "Patreon" in bold gold, then "Mark 5" in red and gold, before the parent's lines.
        tooltipComponents.add(class_2561.method_43470("§6§lPatreon"));
        tooltipComponents.add(class_2561.method_43470("§cMark §65"));
        // Called after the additions, so anything the parent adds comes below them.
        super.method_7851(stack, level, tooltipComponents, isAdvanced);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // Held by the provider, starting null until the first draw request.
            private Mark5CaseRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                // Built on the first request, then reused for every later draw.
                if (renderer == null) {
                    renderer = new Mark5CaseRenderer();
                }
                return renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }
}
