package com.bravomex.sym_industries.fabric.computer;

import com.bravomex.sym_industries.fabric.computer.client.RenderModelSuit;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.threetag.palladium.Palladium;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtils;

/**
 * One suit entry with its recipe, equipment list and preview rendering. rotationAngle is static,
 * so every Suit shares one spin, and any render that finds the mouse outside its box resets it to
 * 0 for all of them.
 */
public class Suit implements GeoAnimatable {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private SuitCraft craft = new SuitCraft();
    private final class_2960 model;
    private final class_2960 texture;
    private final class_2960 textureLight;
    private final String name;
    private static float rotationAngle = 0.0F;
    /**
     * At 0.9 degrees per tick, a full turn takes 400 ticks.
     */
    private static final float rotationSpeed = 0.9F;

    public boolean inRight = false;
    public boolean inLeft = false;
    public boolean fromRight = false;
    public boolean fromLeft = false;

    /**
     * Slide clock read by render: at 0 the slide starts, from 22 on it holds its end values. The
     * screen sets it.
     */
    public int tick;

    private final ArrayList<String> armor = new ArrayList<>();

    public Suit(String name, class_2960 model, class_2960 texture, class_2960 textureLight) {
        this.name = name;
        this.model = model;
        this.texture = texture;
        this.textureLight = textureLight;
    }

    /**
     * Repeats are ignored, so the list keeps first-seen order without duplicates.
     */
    public void setEquip(String... equip) {
        for (String item : equip) {
            if (!armor.contains(item)) {
                armor.add(item);
                Palladium.LOGGER.info("ADD ITEM " + item);
            }
        }
    }

    public String[] getEquip() {
        return armor.toArray(new String[0]);
    }

    public void setCraft(SuitCraft craft) {
        this.craft = craft;
    }

    public SuitCraft getCraft() {
        return craft;
    }

    public String getName() {
        return name;
    }

    public class_2960 getTexture() {
        return texture;
    }

    public class_2960 getTextureLight() {
        return textureLight;
    }

    /**
     * Advances the shared spin, kept within 0..360.
     */
    public void tick() {
        rotationAngle += rotationSpeed;
        rotationAngle %= 360;
    }

    /**
     * Default hover box, 60 wide and 110 tall, around the screen centre.
     */
    @Environment(EnvType.CLIENT)
    public void render(class_332 guiGraphics, int width, int height, int playerMouseX, int playerMouseY) {
        render(guiGraphics, width, height, playerMouseX, playerMouseY, width / 2 - 30, height / 2 - 60, width / 2 + 30, height / 2 + 50);
    }

    /**
     * Draws the suit sliding in or out by the four flags and tick, spinning while the mouse is in
     * the box (x1, y1)-(x2, y2).
     */
    @Environment(EnvType.CLIENT)
    public void render(class_332 guiGraphics, int width, int height, int playerMouseX, int playerMouseY, int x1, int y1, int x2, int y2) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) {
            return;
        }
        float partialTicks = mc.method_1488();
        float resX = 0;
        float resY = 0;
        float scale = 50;

        // "in" shrinks the scale from 50 to 0 while moving to (±100, -100); "from" reverses it.
        // A later flag overwrites an earlier one.
        if (inRight) {
            scale = 50 - ComputerUtils.getInterpolated(tick, partialTicks, 22, 50);
            resX = ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
            resY = -ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
        }
        if (inLeft) {
            scale = 50 - ComputerUtils.getInterpolated(tick, partialTicks, 22, 50);
            resX = -ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
            resY = -ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
        }
        if (fromRight) {
            scale = ComputerUtils.getInterpolated(tick, partialTicks, 22, 50);
            resX = 100 - ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
            resY = -100 + ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
        }
        if (fromLeft) {
            scale = ComputerUtils.getInterpolated(tick, partialTicks, 22, 50);
            resX = -100 + ComputerUtils.getInterpolated(tick, partialTicks, 22, 100);
            // fromLeft runs along the diagonal from (-100, -100) to (0, 0).
            resY = resX;
        }
        guiGraphics.method_51448().method_22903();
        guiGraphics.method_51448().method_46416(width / 2 - 25 + resX, height / 2 + 70 + resY, 125f);
        drawSpinning(guiGraphics, playerMouseX, playerMouseY, x1, y1, x2, y2, scale, partialTicks);
        guiGraphics.method_51448().method_22909();
    }

    /**
     * The suit at scale 50 where the caller has placed the pose, spinning while the mouse is in
     * the box.
     */
    @Environment(EnvType.CLIENT)
    public void renderStatic(class_332 guiGraphics, int width, int height, int playerMouseX, int playerMouseY, int x1, int y1, int x2, int y2) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) {
            return;
        }
        guiGraphics.method_51448().method_22903();
        drawSpinning(guiGraphics, playerMouseX, playerMouseY, x1, y1, x2, y2, 50, mc.method_1488());
        guiGraphics.method_51448().method_22909();
    }

    /**
     * The base texture, then the glowing one 0.005 behind it so the two do not coincide.
     */
    @Environment(EnvType.CLIENT)
    private void drawSpinning(class_332 guiGraphics, int playerMouseX, int playerMouseY, int x1, int y1, int x2, int y2, float scale, float partialTicks) {
        class_4587 pose = guiGraphics.method_51448();
        class_4597 buffers = guiGraphics.method_51450();
        class_1921 renderType = class_1921.method_23578(texture);
        class_1921 renderTypeLight = PalladiumRenderTypes.getGlowing(textureLight);

        // The angle runs -180..180; the x offset keeps the turning model centred.
        if (ComputerUtils.isPointInSquare(playerMouseX, playerMouseY, x1, x2, y1, y2)) {
            float angle = getSignedRenderRotationAngle(partialTicks);
            pose.method_46416(-angle > 0 ? calculateXOffsetNegative(angle) : calculateXOffsetPositive(angle), 0, 0);
            pose.method_22907(class_7833.field_40716.rotationDegrees(-angle));
        } else {
            rotationAngle = 0;
        }
        pose.method_22905(scale, -scale, -scale);
        getRenderer().render(pose, this, buffers, renderType, buffers.getBuffer(renderType), 0xF000F0);
        pose.method_46416(0.0F, 0.0F, -0.005F);
        getRenderer().render(pose, this, buffers, renderTypeLight, buffers.getBuffer(renderTypeLight), 0xF000F0);
    }

    /**
     * IEEEremainder gives -180..180: 270 becomes -90, and 90 stays 90.
     */
    public static float getSignedRenderRotationAngle(float partialTick) {
        return (float) Math.IEEEremainder(rotationAngle + rotationSpeed * partialTick, 360.0);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object o) {
        return RenderUtils.getCurrentTick();
    }

    /**
     * Clears only the slide flags; tick keeps its value.
     */
    public void clear() {
        inRight = false;
        inLeft = false;
        fromRight = false;
        fromLeft = false;
    }

    /**
     * Takes the recipe's items, then gives one of each equipment item in list order.
     */
    public void craft(class_1657 player) {
        getCraft().craft(player);
        for (String itemId : armor) {
            player.method_7270(new class_1799(class_7923.field_41178.method_10223(new class_2960(itemId))));
        }
    }

    /**
     * For angles 0..180: dips to -5 at 45, back to 0 at 90, up to 50 at 180.
     */
    private float calculateXOffsetPositive(float t) {
        t = (float) Math.IEEEremainder(t, 360);
        if (t <= 45) {
            return map(t, 0, 45, 0, -5);
        } else if (t <= 90) {
            return map(t, 45, 90, -5, 0);
        } else if (t <= 135) {
            return map(t, 90, 135, 0, 24);
        } else if (t <= 180) {
            return map(t, 135, 180, 25, 50);
        }
        return 0;
    }

    /**
     * For angles -180..0: rises to 27 at -45, about 50 at -90 and 62 at -135, then falls to 50 at
     * -180. Positive input gives 0.
     */
    private float calculateXOffsetNegative(float t) {
        t = (float) Math.IEEEremainder(t, 360);
        if (t >= -180 && t <= 0) {
            if (t >= -45) {
                return lerp(0, 27, -t / 45);
            } else if (t >= -90) {
                return lerp(27, 50, (-t - 45) / 45);
            } else if (t >= -135) {
                return lerp(51, 62, (-t - 90) / 45f);
            } else if (t >= -160) {
                return lerp(62, 57, (-t - 135) / 25f);
            } else {
                return lerp(57, 50, (-t - 160) / 20f);
            }
        }
        return 0;
    }

    private float lerp(float start, float end, float t) {
        return start + t * (end - start);
    }

    private float map(float value, float start1, float stop1, float start2, float stop2) {
        return start2 + (stop2 - start2) * ((value - start1) / (stop1 - start1));
    }

    /**
     * A new renderer on each call, from this suit's model and texture.
     */
    @Environment(EnvType.CLIENT)
    public RenderModelSuit getRenderer() {
        return new RenderModelSuit(model, texture);
    }
}
