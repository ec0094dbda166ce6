/*
 * Holds one suit's name, armor item ids and SuitCraft recipe, and on the client draws a preview of
 * it into a GuiGraphics pose. render chooses between a ModelPlayer path and a GeckoLib renderer
 * path by isGeoModel, and the GeckoLib path draws each model twice, base texture then glowing
 * layer. The four in/from flags together with tick drive a 22-tick eased slide and resize through
 * ComputerUtils.getInterpolated. The static rotationAngle, advanced by tick(), turns the model
 * only while the mouse is inside the given box and is reset to 0 when it leaves. craft runs the
 * recipe and then hands over the armor items.
 */
package com.bravomex.sym_industries.forge.computer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.computer.client.ModelPlayer;
import com.bravomex.sym_industries.forge.computer.client.RenderModelSuit;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladium.Palladium;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;
import net.threetag.palladiumcore.util.Platform;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtils;

public class Suit implements GeoAnimatable {
    /**
     * GeckoLib instance cache bound to this suit and returned from getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * An empty SuitCraft until setCraft replaces it; craft() calls through it.
     */
    SuitCraft craft = new SuitCraft();
    private ResourceLocation model;
    private ResourceLocation texture;
    private ResourceLocation textureLight;
    private String name;
    /**
     * Static, so every Suit shares one spin angle and a single tick() call turns all of them.
     */
    private static float rotationAngle = 0.0F;
    private static final float rotationSpeed = 0.9F;

    /**
     * Built on the first render from ModelPlayer.LAYER_LOCATION and reused afterwards.
     */
    @OnlyIn(Dist.CLIENT)
    private ModelPlayer playerModel;
    @OnlyIn(Dist.CLIENT)
    private ModelPart playerRoot;



    /**
     * render tests these in the order inRight, inLeft, fromRight, fromLeft, and clear() resets all
     * four.
     */
    public boolean inRight = false;
    public boolean inLeft = false;
    public boolean fromRight = false;
    public boolean fromLeft = false;

    /**
     * Animation clock read by render; from 22 upward the slide stays finished because
     * getInterpolated clamps progress at 1.
     */
    public int tick;

    /**
     * Registry id strings, kept free of duplicates by setEquip.
     */
    public ArrayList<String> armor = new ArrayList<>();

    /**
     * True only after the four-argument constructor runs on the client; selects the GeckoLib path
     * in render.
     */
    private boolean isGeoModel = false;

    /**
     * Textures and model are stored only on the client, so on a server they stay null and
     * isGeoModel stays false.
     */
    public Suit(String name, ResourceLocation model, ResourceLocation texture, ResourceLocation light) {
        this.setName(name);
        if (Platform.isClient()) {
            setTexture(texture, light);
            setModel(model);
            isGeoModel = true;
        }
    }

    /**
     * One texture serves as both the base and the glowing layer, and the ModelPlayer path is
     * selected.
     */
    public Suit(String name, ResourceLocation texture) {
        this.setName(name);

        if (Platform.isClient()) {
            setTexture(texture, texture);
            isGeoModel = false;
        }
    }

    /**
     * Ids already present are skipped, so repeated calls keep insertion order without duplicates;
     * each newly added id is logged.
     */
    public void setEquip(String... equip) {
        for (String item : equip) {
            if (!armor.contains(item)) {
                armor.add(item);
                Palladium.LOGGER.info("ADD ITEM "+item);
            }
        }
    }

    public String[] getEquip() {
        return armor.toArray(new String[0]);
    }

    /**
     * One CraftingItem of count 1 per armor id, in list order, parsed with the single-string
     * ResourceLocation constructor.
     */
    public CraftingItem[] getCraftingItemFromEquip() {
        CraftingItem[] items = new CraftingItem[armor.size()];
        for (int i = 0; i < armor.size(); i++) {
            items[i] = new CraftingItem(armor.get(i), 1);
        }
        return items;
    }

    public void setCraft(SuitCraft craft) {
        this.craft = craft;
    }

    public SuitCraft getCraft() {
        return craft;
    }

    public void setName(String n) {
        this.name = n;
    }

    public String getName() {
        return name;
    }

    @OnlyIn(Dist.CLIENT)
    public void setModel(ResourceLocation m) {
        this.model = m;
    }

    @OnlyIn(Dist.CLIENT)
    public void setTexture(ResourceLocation texture, ResourceLocation textureLight) {
        this.texture = texture;
        this.textureLight = textureLight;
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getTexture() {
        return texture;
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getTextureLight() {
        return textureLight;
    }


    /**
     * Adds 0.9 degrees per call, so a full turn takes 400 calls; the modulo keeps the float from
     * growing without bound.
     */
    @OnlyIn(Dist.CLIENT)
    public void tick() {
        // Slowly rotate the model
        rotationAngle += rotationSpeed;
        rotationAngle %= 360;  // Keep the angle between 0 and 360
    }

    /**
     * The default hover box is 60 wide and 110 tall around the centre: on a 200 by 200 screen it
     * spans x 70 to 130 and y 40 to 150.
     */
    @OnlyIn(Dist.CLIENT)
    public void render(GuiGraphics guiGraphics, int width, int height, int playerMouseX, int playerMouseY) {
        render(guiGraphics,  width,  height,  playerMouseX,  playerMouseY, width / 2 - 30, height / 2 - 60, width / 2 + 30, height / 2 + 50);
    }

    /**
     * x1, y1, x2, y2 bound the hover box that starts the spin; the player model is created once on
     * the first call, and nothing is drawn while mc.f_91074_ is null.
     */
    @OnlyIn(Dist.CLIENT)
    public void render(GuiGraphics guiGraphics, int width, int height, int playerMouseX, int playerMouseY, int x1, int y1, int x2, int y2) {
        Minecraft mc = Minecraft.m_91087_();

        // Initialize player model if needed
        if (playerModel == null) {
            playerRoot = Minecraft.m_91087_().m_167973_().m_171103_(ModelPlayer.LAYER_LOCATION);
            playerModel = new ModelPlayer(playerRoot);
        }

        // Check if player is present
        if (mc.f_91074_ != null) {
            // Check if it's a geo model
            if(!isGeoModel) {
                // Code for rendering non-geo models
                guiGraphics.m_280168_().m_85836_();

                // Set up render type
                RenderType renderType = RenderType.m_110458_(texture);
                RenderType renderTypeLight = PalladiumRenderTypes.getGlowing(textureLight);
                VertexConsumer vb = guiGraphics.m_280091_().m_6299_(renderType);

                // Set up transformations based on fromRight, fromLeft, inRight, and inLeft
                float resX = 0;
                // Scale 50 is the full-size model; the flags below shrink or grow it from there.
                float scale = 50;

                // The four flags are tested in order, and a later one overwrites an earlier one if
                // several are set. "in" shrinks scale from 50 to 0 while resX runs from 0 to
                // ±100; "from" reverses it. At tick 11, inRight gives scale 12.5 and resX 75.
                if (inRight) {
                    scale = 50 - ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 50);
                    resX = ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 100);
                }

                if (inLeft) {
                    scale = 50 - ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 50);
                    resX = -ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 100);
                }

                if (fromRight) {
                    scale = ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 50);
                    resX = 100 - ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 100);
                }

                if (fromLeft) {
                    scale = ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 50);
                    resX = -100 + ComputerUtils.getInterpolated(tick, mc.m_91297_(), 22, 100);

                }


                boolean isMouseInBox = ComputerUtils.isPointInSquare(playerMouseX, playerMouseY, x1, x2, y1, y2);
                if (isGeoModel){
                    guiGraphics.m_280168_().m_252880_(width / 2 + resX - 25, height / 2 - 30 + 100, 100f);
                } else {
                    guiGraphics.m_280168_().m_252880_(width / 2 + resX, height / 2 - 30, 100f);
                }
                if (!isGeoModel) {
                    if (isMouseInBox) {
                        guiGraphics.m_280168_().m_252781_(Axis.f_252392_.m_252977_(180f + getRenderRotationAngle(mc.m_91297_())));
                    } else {
                        // Leaving the box resets the shared angle, so the next hover starts
                        // turning from the front-facing 180 degrees.
                        rotationAngle = 0;
                        guiGraphics.m_280168_().m_252781_(Axis.f_252392_.m_252977_(180f));
                    }
                } else {
                    guiGraphics.m_280168_().m_85841_(1.0F, -1.0F, -1.0F);
                }

                // The uniform scale comes after translation and rotation, so the slide animation
                // resizes the model about its own origin.
                guiGraphics.m_280168_().m_85841_(scale, scale, scale);

                // Apply additional rotation based on isMouseInBox
                if (isGeoModel) {
                    if (isMouseInBox) {
                        guiGraphics.m_280168_().m_252781_(Axis.f_252392_.m_252977_(getSignedRenderRotationAngle(mc.m_91297_())));
                    }
                    getRenderer().render(guiGraphics.m_280168_(), this, guiGraphics.m_280091_(), renderType, vb, 0xF000F0);
                    guiGraphics.m_280168_().m_85836_();
                    guiGraphics.m_280168_().m_85841_(1.02f, 1.02f, 1.02f);
                    getRenderer().render(guiGraphics.m_280168_(), this, guiGraphics.m_280091_(), renderTypeLight, vb, 0xF000F0);
                    guiGraphics.m_280168_().m_85849_();
                } else {
                    playerModel.render(guiGraphics.m_280168_(), vb, 0xF000F0, OverlayTexture.f_118083_);
                }
                guiGraphics.m_280168_().m_85849_();
            } else {
                guiGraphics.m_280168_().m_85836_();
                RenderType renderTypeLight = PalladiumRenderTypes.getGlowing(textureLight);
                RenderType renderType = RenderType.m_110458_(texture);
                float partialTicks = mc.m_91297_();


                float resX = 0;
                // Here resY moves together with resX, so the model slides diagonally; e.g.
                // fromLeft at tick 11 gets 75 from getInterpolated, giving scale 37.5 and both
                // resX and resY at -25.
                float resY = 0;
                float scale = 50;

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
                    resY = resX;
                }
                // This path anchors the model 25 left of and 70 below the centre at depth 125,
                // then adds the slide offsets.
                guiGraphics.m_280168_().m_252880_(width / 2 - 25 + resX, height / 2 + 70 + resY, 125f);

                boolean isMouseInBox = ComputerUtils.isPointInSquare(playerMouseX, playerMouseY, x1, x2, y1, y2);

                // getSignedRenderRotationAngle yields -180..180. The first half-turn therefore
                // uses calculateXOffsetPositive, and the second half, now negative, uses
                // calculateXOffsetNegative. E.g. an angle of 270 becomes -90 and gives an offset
                // of 50.
                if (isMouseInBox) {
                    float angle = getSignedRenderRotationAngle(partialTicks);
                    float xOffset;
                    if (-angle > 0) {
                        xOffset = calculateXOffsetNegative(angle);
                    } else {
                        xOffset = calculateXOffsetPositive(angle);
                    }

                    guiGraphics.m_280168_().m_252880_(xOffset, 0, 0);
                    guiGraphics.m_280168_().m_252781_(Axis.f_252436_.m_252977_(-angle));
                } else {
                    // Leaving the box resets the shared angle, so the next hover starts turning
                    // from 0.
                    rotationAngle = 0;
                }

                // Negative y and z scale flips the model for GUI space while scale still carries
                // the slide animation.
                guiGraphics.m_280168_().m_85841_(scale, -scale, -scale);

                getRenderer().render(guiGraphics.m_280168_(), this, guiGraphics.m_280091_(), renderType, guiGraphics.m_280091_().m_6299_(renderType), 0xF000F0);
                // Shifting the glowing pass by -0.005 on z keeps it off the exact depth of the
                // base pass.
                guiGraphics.m_280168_().m_252880_(0.0F, 0.0F, -0.005F);
                getRenderer().render(guiGraphics.m_280168_(), this, guiGraphics.m_280091_(), renderTypeLight, guiGraphics.m_280091_().m_6299_(renderTypeLight), 0xF000F0);

                guiGraphics.m_280168_().m_85849_();
            }
        }
    }

    /**
     * Same two-pass GeckoLib drawing as the animated branch of render, but without the slide,
     * without the centre translation and without checking isGeoModel; it draws wherever the
     * caller's pose already points, at a fixed scale of 50, and still resets rotationAngle when
     * the mouse is outside the box.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderStatic(GuiGraphics guiGraphics, int width, int height, int playerMouseX, int playerMouseY, int x1, int y1, int x2, int y2) {
        Minecraft mc = Minecraft.m_91087_();

        if (playerModel == null) {
            playerRoot = Minecraft.m_91087_().m_167973_().m_171103_(ModelPlayer.LAYER_LOCATION);
            playerModel = new ModelPlayer(playerRoot);
        }

        if (mc.f_91074_ != null) {

                guiGraphics.m_280168_().m_85836_();

                RenderType renderTypeLight = PalladiumRenderTypes.getGlowing(textureLight);
                RenderType renderType = RenderType.m_110458_(texture);
                float partialTicks = mc.m_91297_();

                float scale = 50;

                boolean isInteracting = ComputerUtils.isPointInSquare(playerMouseX, playerMouseY, x1, x2, y1, y2);

                if (isInteracting) {
                    float currentRotationAngle = getSignedRenderRotationAngle(partialTicks);
                    float xOffset;
                    if (-currentRotationAngle > 0) {
                        xOffset = calculateXOffsetNegative(currentRotationAngle);
                    } else {
                        xOffset = calculateXOffsetPositive(currentRotationAngle);
                    }

                    guiGraphics.m_280168_().m_252880_(xOffset, 0, 0);
                    guiGraphics.m_280168_().m_252781_(Axis.f_252436_.m_252977_(-currentRotationAngle));
                } else {
                    rotationAngle = 0;
                }

                guiGraphics.m_280168_().m_85841_(scale, -scale, -scale);

                // Draw main model
                getRenderer().render(guiGraphics.m_280168_(), this, guiGraphics.m_280091_(), renderType, guiGraphics.m_280091_().m_6299_(renderType), 0xF000F0);

                // Draw light model
                guiGraphics.m_280168_().m_252880_(0.0F, 0.0F, -0.005F);
                getRenderer().render(guiGraphics.m_280168_(), this, guiGraphics.m_280091_(), renderTypeLight, guiGraphics.m_280091_().m_6299_(renderTypeLight), 0xF000F0);

                guiGraphics.m_280168_().m_85849_();

        }
    }


    /**
     * Piecewise linear curve through fixed points: 45 maps to 0.5, 90 to 1, 135 to 1.25 and 180 to
     * 1, while -45 maps to -0.25, -90 to 0, -135 to 0.5 and -180 to 1, with 0 mapping to 0. E.g.
     * 60 gives 0.5 + 15 × 0.5 / 45 ≈ 0.667. Angles beyond ±180 extend the last segment.
     */
    public static double angleToValue(double angle) {
        if (angle >= 0) {
            if (angle <= 45) return interpolate(0, 0, 45, 0.5, angle);
            if (angle <= 90) return interpolate(45, 0.5, 90, 1, angle);
            if (angle <= 135) return interpolate(90, 1, 135, 1.25, angle);
            return interpolate(135, 1.25, 180, 1, angle);
        } else {
            if (angle >= -45) return interpolate(0, 0, -45, -0.25, angle);
            if (angle >= -90) return interpolate(-45, -0.25, -90, 0, angle);
            if (angle >= -135) return interpolate(-90, 0, -135, 0.5, angle);
            return interpolate(-135, 0.5, -180, 1, angle);
        }
    }

    /**
     * Straight line through (x1, y1) and (x2, y2), evaluated at x.
     */
    private static double interpolate(double x1, double y1, double x2, double y2, double x) {
        return y1 + (x - x1) * (y2 - y1) / (x2 - x1);
    }

    /**
     * Adds the elapsed fraction of the next 0.9-degree step so rotation looks smooth between
     * ticks; e.g. 359.5 with partialTick 1 gives 360.4, wrapped to about 0.4.
     */
    public static float getRenderRotationAngle(float partialTick) {
        float interpolatedAngle = rotationAngle + rotationSpeed * partialTick;
        interpolatedAngle %= 360;  // Keep the angle between 0 and 360
        return interpolatedAngle;
    }

    /**
     * IEEEremainder subtracts the nearest multiple of 360, giving -180 to 180: 190 becomes -170
     * while 170 stays 170.
     */
    public static float getSignedRenderRotationAngle(float partialTick) {
        float interpolatedAngle = rotationAngle + rotationSpeed * partialTick;
        float normalizedAngle = (float) Math.IEEEremainder(interpolatedAngle, 360.0);
        return normalizedAngle;
    }

    /**
     * Registers no animation controllers.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * GeckoLib's current render tick, separate from the tick field.
     */
    @Override
    public double getTick(Object o) {
        return RenderUtils.getCurrentTick();
    }

    /**
     * Only the direction flags are reset; tick and rotationAngle keep their values.
     */
    public void clear() {
        inRight = false;
        inLeft = false;
        fromRight = false;
        fromLeft = false;
    }

    /**
     * The recipe's craft runs first, then one single-item stack per armor id, resolved through the
     * same registry as CraftingItem, is passed to m_36356_.
     */
    public void craft(Player player) {
        getCraft().craft(player);
        for (String itemId : armor) {
            player.m_36356_(new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(itemId))));
        }
    }


    /**
     * Used for non-negative signed angles; the offset is 0 at 0, -5 at 45, 0 at 90 and 24 at 135,
     * then runs from 25 to 50 between 135 and 180. E.g. 120 gives 24 × 30 / 45 = 16.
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
     * Used for negative angles, reading -t as degrees past zero in five bands that climb to 62 at
     * -135 and settle at 50 at -180; e.g. -150 falls in the band down to -160, (150 - 135) / 25 =
     * 0.6, so lerp(62, 57, 0.6) gives 59.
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

    /**
     * A t of 0 gives start and 1 gives end; values outside that range extrapolate.
     */
    private float lerp(float start, float end, float t) {
        return start + t * (end - start);
    }
    /**
     * Maps value linearly from the range start1 to stop1 onto start2 to stop2.
     */
    private float map(float value, float start1, float stop1, float start2, float stop2) {
        return start2 + (stop2 - start2) * ((value - start1) / (stop1 - start1));
    }


    /**
     * Builds a new renderer from model and texture on every call, so each two-pass draw creates
     * two of them.
     */
    @OnlyIn(Dist.CLIENT)
    public RenderModelSuit getRenderer() {
        return new RenderModelSuit(model, texture);
    }
}
