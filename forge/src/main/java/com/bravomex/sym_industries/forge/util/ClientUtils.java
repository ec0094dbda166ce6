/*
 * Draws client-side HUD pieces and world-space shapes. renderTextureOverlay is the HUD entry
 * point. It draws a full-screen texture and the look-target readout from renderEntityInfo. Then,
 * depending on the mk id that Utils.getMkIdByEntity returns for the player, it adds the icing bar
 * from renderErrorHeight and the unibeam bar from renderUnibeamBar. The world-space helpers
 * renderTriangle, renderFilledBox and renderCircle only add vertices to a buffer the caller
 * supplies, each transformed by the current PoseStack matrix, so the caller picks the render type
 * and the pose. Every method that pushes the GUI or pose stack pops it again before returning.
 */
package com.bravomex.sym_industries.forge.util;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

import org.joml.Matrix4f;

/**
 * Client-only utility class for rendering effects such as overlays,
 * bars, and GUI elements.
 */
@OnlyIn(Dist.CLIENT)
public class ClientUtils {

    /**
     * Renders a texture overlay on the screen, with optional visual effects
     * depending on the player's power and ability states.
     *
     * @param guiGraphics Graphics object for rendering.
     * @param overlayTexture The texture to overlay.
     * @param alpha Overlay alpha.
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderTextureOverlay(GuiGraphics guiGraphics, ResourceLocation overlayTexture, float alpha) {
        // Nothing at all is drawn while the f_92062_ option flag is set, not even the icing and
        // unibeam bars further down.
        if (Minecraft.m_91087_().f_91066_.f_92062_) return;

        // The overlay texture and the target readout are drawn only when this
        // m_92176_().m_90612_() check holds; the two bars below are checked separately from it.
        if (Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            int mkId = Utils.getMkIdByEntity(player);

            // For mk ids 5, 7 and 42 the whole method ends here unless isFullTransform holds for
            // at least one of those three ids, so both bars are skipped too; e.g. mk id 7 with
            // only isFullTransform(player, 42) true still goes on to draw.
            if ((mkId == 5 || mkId == 7 || mkId == 42)
                    && !IronManHelper.isFullTransform(player, 5)
                    && !IronManHelper.isFullTransform(player, 7)
                    && !IronManHelper.isFullTransform(player, 42)) {
                return;
            }

            guiGraphics.m_280168_().m_85836_();

            int screenWidth = Minecraft.m_91087_().m_91268_().m_85445_();
            int screenHeight = Minecraft.m_91087_().m_91268_().m_85446_();

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // The shader color tints every later draw until it is reset, so it goes back to opaque
            // right after the one textured draw; otherwise later HUD elements would inherit the
            // overlay's alpha.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
            // The screen size is passed both as the drawn size and as the texture size, so the
            // whole texture is stretched over the window from 0,0 at a z of -90.
            guiGraphics.m_280398_(overlayTexture, 0, 0, -90, 0.0F, 0.0F, screenWidth, screenHeight, screenWidth, screenHeight);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            guiGraphics.m_280168_().m_85849_();
            RenderSystem.disableBlend();

            // Called after the pose is popped and blending is turned off, so the text does not
            // inherit the overlay's state.
            renderEntityInfo(guiGraphics, Minecraft.m_91087_(), screenWidth, screenHeight);
        }

        // Only for mk id 2: the icing bar shows while ICING_PROBLEM_TICK is above 0.
        if (Utils.getMkIdByEntity(Minecraft.m_91087_().f_91074_) == 2) {
            if (SymProperties.ICING_PROBLEM_TICK.get(Minecraft.m_91087_().f_91074_) > 0) {
                renderErrorHeight(guiGraphics);
            }
        }

        // The power id is "mk" followed by the mk id, e.g. mk id 3 looks up power "mk3".
        // renderUnibeamBar builds the same id to read the ability's ticks, so the two lookups must
        // stay in step.
        if (AbilityUtil.isEnabled(Minecraft.m_91087_().f_91074_, Mod.getPower("mk" + Utils.getMkIdByEntity(Minecraft.m_91087_().f_91074_)), "unibeam_start")) {
            renderUnibeamBar(guiGraphics);
        }
    }

    /**
     * Renders an error bar near the middle of the screen when the player
     * is experiencing icing problems (Iron Man MKII).
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderErrorHeight(GuiGraphics guiGraphics) {
        // The push sits outside the check so that it always pairs with the pop at the end, even
        // when nothing is drawn.
        guiGraphics.m_280168_().m_85836_();

        if (Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
            int width = Minecraft.m_91087_().m_91268_().m_85445_();
            int height = Minecraft.m_91087_().m_91268_().m_85446_();
            int centerX = width / 2;
            int centerY = height / 2;

            // Depth testing and depth writes are off only while the bar is filled, and both are
            // turned back on before the method leaves.
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);

            int errorProgress = SymProperties.ICING_PROBLEM_TICK.get(Minecraft.m_91087_().f_91074_);
            boolean isFlying = Utils.isFlying(Minecraft.m_91087_().f_91074_);

            // In both branches the right edge works out to centerX + 50 - errorProgress, so the
            // 10-pixel-tall bar starts 100 pixels wide and loses one pixel per tick; e.g. a
            // progress of 30 gives 70 pixels and 100 gives none.
            if (isFlying) {
                guiGraphics.m_280509_(centerX - 50, centerY - 70, centerX + 50 - errorProgress, centerY - 60, Color.RED.getRGB());
            } else {
                guiGraphics.m_280509_(centerX - 50, centerY - 70, centerX + (50 - errorProgress), centerY - 60, Color.RED.getRGB());
            }

            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
        }

        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Renders the unibeam charge/duration bar just below the screen center.
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderUnibeamBar(GuiGraphics guiGraphics) {
        guiGraphics.m_280168_().m_85836_();

        int width = Minecraft.m_91087_().m_91268_().m_85445_();
        int height = Minecraft.m_91087_().m_91268_().m_85446_();
        int centerX = width / 2;
        int centerY = height / 2;

        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);

        AbilityInstance ability = AbilityUtil.getInstance(Minecraft.m_91087_().f_91074_, Mod.getPower("mk" + Utils.getMkIdByEntity(Minecraft.m_91087_().f_91074_)), "unibeam_start");
        if (ability != null) {
            // The enabled ticks drive a bar at most 40 pixels wide, always starting at centerX -
            // 20 just below the center.
            int duration = ability.getEnabledTicks();
            // In the first phase the bar grows 2 pixels per tick, e.g. 10 ticks give 20 pixels,
            // reaching 38 pixels on tick 19.
            if (duration < 20) {
                guiGraphics.m_280509_(centerX - 20, centerY + 10, centerX - 20 + duration * 2, centerY + 15, Color.RED.getRGB());
            } else if (duration >= 20 && duration < 100) {
                // In the second phase the bar starts full at 40 pixels on tick 20 and shrinks one
                // pixel every two ticks through integer division, e.g. tick 60 gives 40 - 20 = 20
                // pixels. From tick 100 on nothing is drawn.
                guiGraphics.m_280509_(centerX - 20, centerY + 10, centerX + 20 - (duration - 20) / 2, centerY + 15, Color.RED.getRGB());
            }
        }

        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Renders a triangle in world space with the given vertex positions and color.
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderTriangle(PoseStack poseStack, VertexConsumer buffer, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float red, float green, float blue, float alpha, int light) {
        // Each of the three vertices is transformed by the pose's current matrix and gets the same
        // color and light. How they are assembled into a face depends on the render type behind
        // buffer.
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        buffer.m_252986_(matrix, x1, y1, z1).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, x2, y2, z2).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, x3, y3, z3).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
    }

    /**
     * Renders a filled colored bounding box in world space.
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderFilledBox(PoseStack matrixStack, VertexConsumer buffer, AABB aabb, float red, float green, float blue, float alpha, int light) {
        // Twenty-four vertices follow in six groups of four, one group per face. The groups hold
        // f_82292_ and then f_82289_ fixed as the second coordinate, f_82290_ and then f_82293_ as
        // the third, and f_82291_ and then f_82288_ as the first. All vertices share one color and
        // light.
        Matrix4f matrix = matrixStack.m_85850_().m_252922_();

        // Vertices and faces are defined to render a box manually.
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82292_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82292_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82292_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82292_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();

        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82289_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82289_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82289_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82289_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();

        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82289_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82292_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82292_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82289_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();

        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82289_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82289_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82292_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82292_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();

        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82289_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82292_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82292_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82291_, (float) aabb.f_82289_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();

        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82289_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82289_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82292_, (float) aabb.f_82293_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
        buffer.m_252986_(matrix, (float) aabb.f_82288_, (float) aabb.f_82292_, (float) aabb.f_82290_).m_85950_(red, green, blue, alpha).m_85969_(light).m_5752_();
    }

    /**
     * Renders a circle (as a ring of vertical quads) in world space.
     */
    @OnlyIn(Dist.CLIENT)
    public static void renderCircle(PoseStack poseStack, MultiBufferSource bufferSource, RenderType renderType, int segments, float radius, float height, Color color, float alpha, int light) {
        VertexConsumer buffer = bufferSource.m_6299_(renderType);

        // The stack is pushed and popped with no transform in between, so it is left exactly as
        // the caller gave it.
        poseStack.m_85836_();

        // Each segment adds one quad covering the arc from step i to step i + 1 of 2π / segments;
        // e.g. 4 segments step by π/2. A segments value of 0 or less adds no vertices.
        for (int i = 0; i < segments; ++i) {
            float angle1 = (float) i / (float) segments * 2.0F * (float) Math.PI;
            float angle2 = (float) (i + 1) / (float) segments * 2.0F * (float) Math.PI;

            // x and z are Mth.m_14089_ and Mth.m_14031_ of the angle, scaled by radius, so the
            // ring lies in the x-z plane around the pose origin.
            float x1 = radius * Mth.m_14089_(angle1);
            float z1 = radius * Mth.m_14031_(angle1);

            float x2 = radius * Mth.m_14089_(angle2);
            float z2 = radius * Mth.m_14031_(angle2);

            // The bottom edge at y 0 runs from point i to i + 1 and the top edge at height runs
            // back from i + 1 to i, so the four corners go around the quad in one direction.
            addVertexWithColor(buffer, poseStack, x1, 0.0F, z1, color, alpha, light);
            addVertexWithColor(buffer, poseStack, x2, 0.0F, z2, color, alpha, light);

            addVertexWithColor(buffer, poseStack, x2, height, z2, color, alpha, light);
            addVertexWithColor(buffer, poseStack, x1, height, z1, color, alpha, light);
        }

        poseStack.m_85849_();
    }

    /**
     * Helper method to add a single vertex with color and transparency.
     */
    @OnlyIn(Dist.CLIENT)
    private static void addVertexWithColor(VertexConsumer buffer, PoseStack poseStack, float x, float y, float z, Color color, float alpha, int light) {
        // Color components are scaled from 0-255 to 0-1, and alpha is divided by 255 as well, so
        // callers must pass alpha on a 0-255 scale. For example, 128 becomes about 0.5, while 1.0
        // becomes almost fully transparent.
        PoseStack.Pose pose = poseStack.m_85850_();
        buffer.m_252986_(pose.m_252922_(), x, y, z)
                .m_85950_((float) color.getRed() / 255.0F, (float) color.getGreen() / 255.0F, (float) color.getBlue() / 255.0F, alpha / 255.0F)
                .m_85969_(light)
                .m_5752_();
    }

    /**
     * Renders entity info when the player looks at another entity.
     */
    @OnlyIn(Dist.CLIENT)
    private static void renderEntityInfo(GuiGraphics guiGraphics, Minecraft mc, int width, int height) {
        guiGraphics.m_280168_().m_85836_();

        int centerX = width / 2;
        int centerY = height / 2;

        // Text is produced only for a LivingEntity hit within the 15.0 reach given to
        // Utils.getPosLookingAt, and only when m_20145_ is false for it. Any other hit draws
        // nothing but still pushes and pops the pose.
        HitResult hit = Utils.getPosLookingAt(mc.f_91074_, 15.0D);
        if (hit instanceof EntityHitResult entityHit) {
            Entity target = entityHit.m_82443_();

            if (target instanceof LivingEntity living && !living.m_20145_()) {
                String name = living.m_7755_().getString();
                // Health and air become ints through Mth.m_14167_, while the distance is truncated
                // by the cast, e.g. 7.9 shows as 7.
                int health = Mth.m_14167_(living.m_21223_());
                int air = Mth.m_14167_(living.m_20146_());
                int distance = (int) living.m_20270_(mc.f_91074_);

                float speed = Utils.getSpeed(living);
                // String.format uses the default locale, so the decimal separator may be a comma.
                String speedString = String.format("%.1f", speed);

                // The text starts 10 pixels right of the screen center, with one line every 10
                // pixels downward, all in one fixed color.
                int posX = centerX + 10;
                Color textColor = new Color(0, 219, 255);
                int colorInt = textColor.getRGB();

                guiGraphics.m_280488_(mc.f_91062_, "Identified: " + name, posX, centerY, colorInt);
                guiGraphics.m_280488_(mc.f_91062_, "Health: " + health, posX, centerY + 10, colorInt);
                guiGraphics.m_280488_(mc.f_91062_, "Air: " + air, posX, centerY + 20, colorInt);
                guiGraphics.m_280488_(mc.f_91062_, "Distance: " + distance, posX, centerY + 30, colorInt);
                // The speed line is left out when Utils.getSpeed gives 0 or less, so the readout
                // has four or five lines.
                if (speed > 0.0F) {
                    guiGraphics.m_280488_(mc.f_91062_, "Speed: " + speedString, posX, centerY + 40, colorInt);
                }
            }
        }

        guiGraphics.m_280168_().m_85849_();
    }
}
