/*
 * Draws the local player's suit HUD and supplies vertex helpers for world rendering.
 * renderTextureOverlay is the HUD entry point. It draws a full-screen texture and
 * renderEntityInfo's readout for the entity being looked at. It then draws renderErrorHeight for
 * mark 2 while the icing counter is positive, and renderUnibeamBar while unibeam_start is enabled.
 * The HUD bar and readout methods push the pose stack first and pop it last. renderTriangle,
 * renderFilledBox and renderCircle write colored, lit vertices, transformed by the current pose
 * matrix, into a buffer the caller supplies.
 */
package com.bravomex.sym_industries.fabric.util;

import com.mojang.blaze3d.systems.RenderSystem;
import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.awt.Color;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;

import org.joml.Matrix4f;

public class ClientUtils {

    /**
     * Returns at once unless Utils.isIronMan holds for the local player. The overlay and the
     * entity readout also need method_31034 of the perspective option to return true. The icing
     * and unibeam bars are checked afterwards whatever that check gives.
     */
    public static void renderTextureOverlay(class_332 guiGraphics, class_2960 location, float opacity) {
        if(!Utils.isIronMan(class_310.method_1551().field_1724)) return;
        if (class_310.method_1551().field_1690.method_31044().method_31034()) {
            class_746 player = class_310.method_1551().field_1724;
            String markId = Utils.getMkByEntity(player);
            // For marks 5, 7 and 42 the whole method returns unless the player is fully
            // transformed as any one of those three marks, which also skips both bars. Other marks
            // draw without this check.
            if(markId.equals("5") || markId.equals("7") || markId.equals("42")) {
                if(!IronManHelper.isFullTransform(player, 5) && (!IronManHelper.isFullTransform(player, 7)) && (!IronManHelper.isFullTransform(player, 42))) {
                    return;
                }
            }
            guiGraphics.method_51448().method_22903();
            int screenWidth = class_310.method_1551().method_22683().method_4486();
            int screenHeight = class_310.method_1551().method_22683().method_4502();
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // Opacity is applied through the shader color's alpha, so 0.5 draws the texture half
            // transparent.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, opacity);
            // Render the texture using the blit method
            guiGraphics.method_25291(location, 0, 0, -90, 0.0f, 0.0f, screenWidth, screenHeight, screenWidth, screenHeight);
            // Resets the shader color so later GUI drawing is not faded by the overlay's opacity.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            guiGraphics.method_51448().method_22909();
            RenderSystem.disableBlend();
            // Called after the pop; it does its own push and pop.
            renderEntityInfo(guiGraphics, class_310.method_1551(), screenWidth, screenHeight);
        }

        // Mark 2 shows the icing bar while ICING_PROBLEM_TICK is above zero.
        if(Utils.getMkByEntity(class_310.method_1551().field_1724).equals("2")) {
            if(SymProperties.ICING_PROBLEM_TICK.get(class_310.method_1551().field_1724) > 0) {
                renderErrorHeight(guiGraphics);
            }
        }

        if(AbilityUtil.isEnabled(class_310.method_1551().field_1724, Mod.getPower("mk" + Utils.getMkByEntity(class_310.method_1551().field_1724)), "unibeam_start")) {
            renderUnibeamBar(guiGraphics);
        }
    }

    public static void renderErrorHeight(class_332 guiGraphics) {
        guiGraphics.method_51448().method_22903();
        if (class_310.method_1551().field_1690.method_31044().method_31034()) {
            int screenWidth = class_310.method_1551().method_22683().method_4486();
            int screenHeight = class_310.method_1551().method_22683().method_4502();
            // The bar is 10 px tall, sits 60 to 70 px above the screen center and starts 50 px
            // left of it. Its right edge moves left one pixel per icing tick, e.g. 30 ticks puts
            // the edge 50 - 30 = 20 px right of center, giving a 70 px bar.
            int x = screenWidth / 2;
            int y = screenHeight / 2;
            // Depth testing and depth writes are off only while the bar is filled, so it draws
            // over earlier layers. Both are restored before the pop.
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            int tickError = SymProperties.ICING_PROBLEM_TICK.get(class_310.method_1551().field_1724);
            boolean isFlying = Utils.isFlying(class_310.method_1551().field_1724);
            if(isFlying) {
                guiGraphics.method_25294(x - 50, y - 70, x + 50 - tickError, y - 60, Color.RED.getRGB());
            } else {
                guiGraphics.method_25294(x - 50, y - 70, x + (50 - tickError), y - 60, Color.RED.getRGB());
            }
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
        }
        guiGraphics.method_51448().method_22909();
    }

    /**
     * The bar is 5 px tall, 10 px below center, and starts 20 px left of center. Its width follows
     * the enabled ticks of the unibeam_start ability.
     */
    public static void renderUnibeamBar(class_332 guiGraphics) {
        guiGraphics.method_51448().method_22903();
        int screenWidth = class_310.method_1551().method_22683().method_4486();
        int screenHeight = class_310.method_1551().method_22683().method_4502();
        int x = screenWidth / 2;
        int y = screenHeight / 2;
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        AbilityInstance ai = AbilityUtil.getInstance(class_310.method_1551().field_1724, Mod.getPower("mk" + Utils.getMkByEntity(class_310.method_1551().field_1724)), "unibeam_start");
        // When the ability instance is missing nothing is drawn, but depth state and the pose
        // stack are still restored.
        if(ai != null) {
            // Below 20 ticks the bar grows 2 px per tick from the left, e.g. tick 10 gives 20 px.
            // From 20 to 99 it shrinks 1 px per 2 ticks with integer division, e.g. tick 60 gives
            // 20 px. At 100 and above nothing is drawn.
            int tick = ai.getEnabledTicks();
            if(tick < 20) {
                guiGraphics.method_25294(x - 20, y + 10, x - 20 + (tick*2), y + 15, Color.RED.getRGB());
            } else if (tick >= 20 && tick < 100) {
                guiGraphics.method_25294(x - 20, y + 10, x + 20 - ((tick-20)/2), y + 15, Color.RED.getRGB());
            }
        }
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        guiGraphics.method_51448().method_22909();
    }

    /**
     * Emits one triangle as three vertices in the given order. Each vertex is transformed by the
     * top pose matrix, given the same color and packed light, and closed with method_1344 before
     * the next starts.
     */
    public static void renderTriangle(class_4587 pPoseStack, class_4588 pBuilder, float pX1, float pY1, float pZ1, float pX2, float pY2, float pZ2, float pX3, float pY3, float pZ3, float pRed, float pGreen, float pBlue, float pAlpha, int pCombinedLight) {
        Matrix4f matrix4f = pPoseStack.method_23760().method_23761();
        pBuilder.method_22918(matrix4f, pX1, pY1, pZ1).method_22915(pRed, pGreen, pBlue, pAlpha).method_22916(pCombinedLight).method_1344();
        pBuilder.method_22918(matrix4f, pX2, pY2, pZ2).method_22915(pRed, pGreen, pBlue, pAlpha).method_22916(pCombinedLight).method_1344();
        pBuilder.method_22918(matrix4f, pX3, pY3, pZ3).method_22915(pRed, pGreen, pBlue, pAlpha).method_22916(pCombinedLight).method_1344();
    }

    /**
     * Emits 24 vertices, four for each of six faces. Every top vertex uses field_1325 and every
     * bottom one field_1322. The other two axes come from the field_1323/field_1320 pair and the
     * field_1321/field_1324 pair.
     */
    public static void renderFilledBox(class_4587 matrixStack, class_4588 builder, class_238 box, float red, float green, float blue, float alpha, int combinedLight) {
        Matrix4f matrix = matrixStack.method_23760().method_23761();

        // Top face
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1325, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1325, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1325, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1325, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();

        // Bottom face
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1322, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1322, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1322, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1322, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();

        // Front face
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1322, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1325, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1325, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1322, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();

        // Back face
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1322, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1322, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1325, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1325, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();

        // Right face
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1322, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1325, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1325, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1320, (float)box.field_1322, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();

        // Left face
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1322, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1322, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1325, (float)box.field_1324).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
        builder.method_22918(matrix, (float)box.field_1323, (float)box.field_1325, (float)box.field_1321).method_22915(red, green, blue, alpha).method_22916(combinedLight).method_1344();
    }

    /**
     * Draws only the side wall of an open cylinder, from y 0 up to height, around the pose origin,
     * as four vertices per segment. A segments value of 0 draws nothing.
     */
    public static void renderCircle(class_4587 poseStack, class_4597 bufferSource, class_1921 renderType, int segments, float radius, float height, Color color, float alpha, int light) {
        class_4588 builder = bufferSource.getBuffer(renderType);

        // Push and pop the pose stack to manage transformations
        poseStack.method_22903();

        for (int i = 0; i < segments; i++) {
            // The angles split a full turn evenly. For example, with 4 segments, segment 0 spans 0
            // to π/2, running from (radius, 0) to (0, radius) in x and z, and the last segment
            // ends back at 2π.
            float angle1 = (float) i / segments * 2.0f * (float) Math.PI;
            float angle2 = (float) (i + 1) / segments * 2.0f * (float) Math.PI;

            // Calculate the x and z positions for the vertices of the current segment
            float x1 = radius * class_3532.method_15362(angle1);
            float z1 = radius * class_3532.method_15374(angle1);
            float x2 = radius * class_3532.method_15362(angle2);
            float z2 = radius * class_3532.method_15374(angle2);

            // Four corners of the side wall for the current segment
            addVertexWithColor(builder, poseStack, x1, 0, z1, color, alpha, light);
            addVertexWithColor(builder, poseStack, x2, 0, z2, color, alpha, light);
            addVertexWithColor(builder, poseStack, x2, height, z2, color, alpha, light);
            addVertexWithColor(builder, poseStack, x1, height, z1, color, alpha, light);
        }

        poseStack.method_22909();
    }

    /**
     * Color channels are scaled from 0–255 to 0–1, and so is alpha, so callers pass alpha on the
     * 0–255 scale, e.g. 128 gives about 0.5.
     */
    private static void addVertexWithColor(class_4588 builder, class_4587 poseStack, float x, float y, float z, Color color, float alpha, int light) {
        class_4587.class_4665 pose = poseStack.method_23760();
        builder.method_22918(pose.method_23761(), x, y, z)
                .method_22915(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, alpha / 255.0f)
                .method_22916(light)
                .method_1344();
    }

    private static void renderEntityInfo(class_332 guiGraphics, class_310 mc, int width, int height) {
        guiGraphics.method_51448().method_22903();
        int x = width / 2;
        int y = height / 2;

        class_239 hitResult = Utils.getPosLookingAt(mc.field_1724, 15.0D);
        if (hitResult instanceof class_3966) {
            class_3966 entityHitResult = (class_3966) hitResult;
            class_1297 hoveredEntity = entityHitResult.method_17782();

            // Hits on entities that are not living, or for which method_5767 returns true, draw
            // nothing.
            if (hoveredEntity instanceof class_1309 hoveredLivingEntity && !hoveredLivingEntity.method_5767()) {
                String entityName = hoveredLivingEntity.method_5477().getString();
                // Health and air are rounded up with method_15386. Distance is truncated by the
                // int cast, e.g. 7.9 shows as 7.
                int health = class_3532.method_15386(hoveredLivingEntity.method_6032());
                int airSupply = class_3532.method_15386(hoveredLivingEntity.method_5669());
                int distance = (int) hoveredLivingEntity.method_5739(mc.field_1724);
                float speed = Utils.getSpeed(hoveredLivingEntity);
                String formattedSpeed = String.format("%.1f", speed);

                // Information to display
                String[] info = {
                        "Identified: " + entityName,
                        "Health: " + health,
                        "Air: " + airSupply,
                        "Distance: " + distance,
                        "Speed: " + formattedSpeed
                };

                // Text settings
                int textColor = new Color(0, 219, 255).getRGB(); // Light blue color

                // The loop stops before the last entry, so the speed line is drawn only when speed
                // is above zero, in the fifth slot 40 px below center.
                for (int i = 0; i < info.length-1; i++) {
                    guiGraphics.method_25303(mc.field_1772, info[i], (x + 10), (y + i * 10), textColor);
                }
                if(speed > 0) guiGraphics.method_25303(mc.field_1772, info[4], (x + 10), (y + 4 * 10), textColor);
            }
        }
        guiGraphics.method_51448().method_22909();
    }
}
