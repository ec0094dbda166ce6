/*
 * Ring item whose type string is stored at construction and read later in two places: the tooltip
 * adds one coloured line when type matches a known name, and the render provider builds a texture
 * path from it. Stacks are capped at one, and no animation controller is registered.
 */
package com.bravomex.sym_industries.fabric.items;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.client.renderer.items.MakluanRingRenderer;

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
 * Ring item whose type string picks both its tooltip colour line and its texture file.
 */
public class MakluanRingItem extends class_1792 implements GeoItem {

    /**
     * Public and final; never checked, so any string is accepted.
     */
    public final String type;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * This initialiser runs before the constructor body sets type, but the provider reads type
     * only inside getCustomRenderer, so by then it holds the constructor's value.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    /**
     * type must be one of the ten names tested below to get a tooltip line.
     */
    public MakluanRingItem(String type) {
        // method_7889(1) caps a stack at one ring.
        super(new class_1792.class_1793().method_7889(1));
        this.type = type;
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {

    }

    /**
     * For type "pink" one line, §dPink, is added and the parent's lines follow; for "Pink" or any
     * other unlisted name nothing is added, and a null type throws NullPointerException at the
     * first equals.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltipComponents, class_1836 isAdvanced) {
        // Exact, case-sensitive match; the § code before each word sets its colour.
        if (type.equals("black")) {
            tooltipComponents.add(class_2561.method_43470("§0Black"));
        } else if (type.equals("crimson")) {
            tooltipComponents.add(class_2561.method_43470("§4Crimson"));
        } else if (type.equals("orange")) {
            tooltipComponents.add(class_2561.method_43470("§6Orange"));
        } else if (type.equals("pink")) {
            tooltipComponents.add(class_2561.method_43470("§dPink"));
        } else if (type.equals("white")) {
            tooltipComponents.add(class_2561.method_43470("§fWhite"));
        } else if (type.equals("red")) {
            tooltipComponents.add(class_2561.method_43470("§cRed"));
        } else if (type.equals("blue")) {
            tooltipComponents.add(class_2561.method_43470("§9Blue"));
        } else if (type.equals("green")) {
            tooltipComponents.add(class_2561.method_43470("§2Green"));
        } else if (type.equals("yellow")) {
            tooltipComponents.add(class_2561.method_43470("§eYellow"));
        } else if (type.equals("purple")) {
            tooltipComponents.add(class_2561.method_43470("§5Purple"));
        }
        // Runs for every type, after the ring line, so the parent's lines come last.
        super.method_7851(stack, level, tooltipComponents, isAdvanced);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private MakluanRingRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                if (renderer == null) {
                    // Logged once per provider, when the renderer is first built, not on each
                    // draw.
                    Mod.LOGGER.info("Makluan ring " + type);
                    // All rings share one model; type red loads makluanring_red.png.
                    renderer = new MakluanRingRenderer("sym_industries:geo/items/makluan/right_arm/makluanring.geo.json", "sym_industries:textures/models/rings/makluanring_" + type + ".png");
                }
                // For a type outside the ten listed names the path still forms, such as
                // makluanring_Pink.png for "Pink"; whether that file exists is not checked here.
                return renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }
}
