/*
 * Draws glowing thruster flames on an entity only while Utils.isFlying reports it flying, as a
 * pack render layer built from JSON by parse. Each render call may advance a flame-frame index on
 * a nanosecond timer and draws the whole ThrusterModel once. For humanoid parents it then attaches
 * each limb part to the matching parent limb and stretches it by a smoothed speed-based scale. The
 * id from Utils.getMkIdByEntity picks blue frames and fixed placement for 38, hides arm parts for
 * 25, skips limbs for 1, flickers them for 2 while icing, and adds body pieces or three lasers for
 * 39. The frame index, its timestamp and the scale are fields of the layer instance, so every
 * entity drawn by the same layer shares them.
 */
package com.bravomex.sym_industries.forge.client.layers;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.client.models.ThrusterModel;
import com.bravomex.sym_industries.forge.util.RenderHelper;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.awt.Color;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;
import net.threetag.palladium.client.renderer.renderlayer.AbstractPackRenderLayer;
import net.threetag.palladium.client.renderer.renderlayer.IPackRenderLayer;
import net.threetag.palladium.power.ability.Abilities;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.power.ability.AimAbility;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.json.GsonUtil;
import net.threetag.palladium.util.property.ArmTypeProperty;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class ThrusterPackRenderLayer extends AbstractPackRenderLayer
{

    /**
     * Thirty flame frames, filled by the static block so entry i points at the thruster folder's
     * i.png; the shared index cycles through them for every mark except 38.
     */
    public static final ResourceLocation[] TEXTURES = new ResourceLocation[30];
    public static final ResourceLocation[] TEXTURES_SMOKE = new ResourceLocation[5];
    /**
     * Blue frames used when the mark id is 38; they hold the same count as TEXTURES, so the shared
     * index stays in range when an entity switches sets.
     */
    public static final ResourceLocation[] TEXTURES_BLUE = new ResourceLocation[30];
    /**
     * Built once in the constructor from ThrusterModel.LAYER_LOCATION; the whole-model draw and
     * all four limb parts come from this one model.
     */
    private final ThrusterModel model;

    /**
     * Per-limb switches from parse; a false flag only suppresses that limb's tinted draw, while
     * its pose-stack setup still runs.
     */
    private final boolean rightArm;
    private final boolean leftArm;
    private final boolean rightLeg;
    private final boolean leftLeg;

    /**
     * Tint passed to every tinted draw as red, green, blue and alpha each divided by 255, so 255
     * becomes 1.0 and 128 about 0.5.
     */
    private final Color color;

    /**
     * System.nanoTime value of the last frame advance, compared with the interval in render to
     * decide whether the index moves.
     */
    private long lastTextureChangeTime = 0;
    private int currentTextureIndex = 0;
    private int currentTextureIndex2 = 0;
    private long lastTextureChangeTime2 = 0;

    private static final int ANIMATION_DURATION = 5;
    private float currentLength = 0f;

    public ThrusterPackRenderLayer(boolean rightArm, boolean leftArm, boolean rightLeg, boolean leftLeg, Color color)
    {
        this.model = new ThrusterModel(Minecraft.m_91087_().m_167973_().m_171103_(ThrusterModel.LAYER_LOCATION));
        this.rightArm = rightArm;
        this.leftArm = leftArm;
        this.rightLeg = rightLeg;
        this.leftLeg = leftLeg;
        this.color = color;
    }

    /**
     * Aim progress as a fraction of TIME: Mth.m_14179_ is given partialTick, PREV_TIMER and TIMER,
     * and its result is divided by TIME, so a result of 5 with TIME 10 gives 0.5. render subtracts
     * this from an aiming arm's stretch.
     */
    public float getAnimationValue(AbilityInstance entry, float partialTick) {
        return Mth.m_14179_(partialTick, (int)entry.getProperty(AimAbility.PREV_TIMER), (int)entry.getProperty(AimAbility.TIMER)) /(int) entry.getProperty(AimAbility.TIME);
    }

    /**
     * Smoothed stretch carried between render calls; it starts at 1 and each call moves it a tenth
     * of the way toward 1 plus the entity's speed.
     */
    private float currentScaleY = 1.0f; // Initialize with a default value


    static {
        // Each frame path ends in its array index; the static block runs before any instance can
        // read the arrays.
        for(int i = 0; i < TEXTURES.length; i++) {
            TEXTURES[i] = new ResourceLocation("sym_industries:textures/models/thruster/" + i + ".png");
        }

        for(int i = 0; i < TEXTURES_BLUE.length; i++) {
            TEXTURES_BLUE[i] = new ResourceLocation("sym_industries:textures/models/thruster/blue/" + i + ".png");
        }

        for(int i = 0; i < TEXTURES_SMOKE.length; i++)
        {
            TEXTURES_SMOKE[i] = new ResourceLocation("sym_industries:textures/models/thruster/smoke/" + i + ".png");
        }
    }

    public void render(DataContext context, PoseStack poseStack, MultiBufferSource bufferSource, EntityModel<Entity> parentModel, int packedLight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        LivingEntity entity = context.getLivingEntity();

        if(entity != null && IPackRenderLayer.conditionsFulfilled(entity, this.conditions, this.thirdPersonConditions)) {
            boolean isFlying = Utils.isFlying(entity);

            if(isFlying) {
                int markId = Utils.getMkIdByEntity(entity);

                ThrusterModel model = this.model;

                // textureChangeIntervalNs is in nanoseconds
                long currentTime = System.nanoTime();
                // Interval in nanoseconds: 500_000 is 0.5 ms, cut to 100_000 (0.1 ms) when
                // entity.m_20142_() is true. The index moves only when a call comes at least that
                // long after the last advance, and by at most one step per call.
                long textureChangeIntervalNs = 500_000L;  // Change texture every 0.5 milliseconds

                if(entity.m_20142_())
                {
                    textureChangeIntervalNs = 100_000L;
                }

                if (currentTime - lastTextureChangeTime >= textureChangeIntervalNs) {
                    // Change the texture index
                    lastTextureChangeTime = currentTime;

                    // Modulo by the chosen array's length wraps 29 back to 0.
                    if(markId == 38)
                    {
                        currentTextureIndex = (currentTextureIndex + 1) % TEXTURES_BLUE.length;
                    }

                    else
                    {
                        currentTextureIndex = (currentTextureIndex + 1) % TEXTURES.length;
                    }
                }

                VertexConsumer vertexConsumer;
                // The frame goes through Palladium's glowing render type, and the same consumer is
                // reused for every limb part below, so all parts show the same frame.
                if(markId == 38)
                {
                    vertexConsumer = bufferSource.m_6299_(PalladiumRenderTypes.getGlowing(TEXTURES_BLUE[currentTextureIndex]));
                }

                else
                {
                    vertexConsumer = bufferSource.m_6299_(PalladiumRenderTypes.getGlowing(TEXTURES[currentTextureIndex]));
                }
                // Render the model
                model.m_7695_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_, this.color.getRed() / 255F, this.color.getGreen() / 255F, this.color.getBlue() / 255F, this.color.getAlpha() / 255F);

                // Mark 1 returns here, keeping only the whole-model draw above and skipping limbs,
                // scaling and lasers.
                int mark = Utils.getMkIdByEntity(entity);

                if(mark == 1)
                {
                    return;
                }

                // For mark 2 with a positive ICING_PROBLEM_TICK, limbs are skipped on ticks
                // divisible by 10, so tick 20 skips and tick 21 draws, which gives a periodic
                // flicker; the whole-model draw above is unaffected.
                if(mark == 2 && (int)SymProperties.ICING_PROBLEM_TICK.get(entity) > 0)
                {
                    if(Utils.isFlying(entity))
                    {
                        if(((int)SymProperties.ICING_PROBLEM_TICK.get(entity) % 10) == 0)
                        {
                            return;
                        }
                    }
                }
                // Limb placement needs the parent's humanoid parts; any other parent model gets
                // only the whole-model draw.
                if(parentModel instanceof HumanoidModel<?> parentHumanoid)
                {

                    double targetVelocity = entity.m_20184_().m_82553_();
                    // The target is 1 plus the length of the entity's movement vector, so a still
                    // entity aims for 1 and a speed of 0.5 aims for 1.5.
                    float targetScaleY = 1.0f + (float) targetVelocity;  // Calculate target scaleY based on velocity

                    // Each call closes 10% of the gap: heading from 1.0 toward 1.5, the scale
                    // becomes 1.05, then 1.095. Speed is never negative and the start is 1, so the
                    // field stays at or above 1; the cap below limits only the local copy to 3,
                    // not currentScaleY.
                    float lerpFactor = 0.1F;  // Adjust this value to control the smoothness

                    // Linear interpolation
                    currentScaleY += lerpFactor * (targetScaleY - currentScaleY);

                    float scaleY = currentScaleY;
                    if(scaleY > 3.0f)
                    {
                        scaleY = 3.0f;
                    }
                    // Arm offset moves 0.75 per unit of stretch, so scale 1.05 gives -0.0375 and
                    // the cap of 3 gives -1.5.
                    float translationYArms = 0.75f * (1f - scaleY);
                    poseStack.m_85836_();
                    AbilityInstance aimAbility;
                    boolean aimEnabled = false;
                    boolean aimRightArm = false;
                    boolean aimLeftArm = false;
                    float scaleLeftArm = scaleY;
                    float translationRightArm = translationYArms;
                    float translationLeftArm = translationYArms;
                    float scaleRightArm = scaleY;
                    aimAbility = null;

                    // The loop leaves aimAbility holding the last enabled AIM instance, and only
                    // that instance decides which arms react.
                    if(!AbilityUtil.getEnabledInstances(entity, Abilities.AIM.get()).isEmpty())
                    {
                        for(AbilityInstance ai : AbilityUtil.getEnabledInstances(entity, Abilities.AIM.get()))
                        {
                            aimAbility = ai;
                        }

                        aimEnabled = true;

                    }

                    if(aimEnabled)
                    {
                        // BOTH sets both flags, and any other arm type leaves an arm unflagged.
                        if(aimAbility.getProperty(AimAbility.ARM) == ArmTypeProperty.ArmType.LEFT_ARM || aimAbility.getProperty(AimAbility.ARM) == ArmTypeProperty.ArmType.BOTH) {

                            aimLeftArm = true;
                        }

                        if(aimAbility.getProperty(AimAbility.ARM) == ArmTypeProperty.ArmType.RIGHT_ARM || aimAbility.getProperty(AimAbility.ARM) == ArmTypeProperty.ArmType.BOTH) {

                            aimRightArm = true;
                        }

                        if (aimRightArm) {
                            // Aim progress shrinks this arm's stretch. The offset is taken from
                            // the unclamped value before the clamp to 0: scale 1.2 with progress
                            // 1.5 gives -0.3, an offset of 0.975 and a scale of 0.
                            scaleRightArm = scaleY - getAnimationValue(Objects.requireNonNull(aimAbility), partialTicks);
                            translationRightArm = 0.75f * (1f - scaleRightArm);

                            if(scaleRightArm < 0)
                                scaleRightArm = 0;
                        }

                        if (aimLeftArm) {

                            scaleLeftArm = scaleY - getAnimationValue(Objects.requireNonNull(aimAbility), partialTicks);
                            translationLeftArm = 0.75f * (1f - scaleLeftArm);

                            if(scaleLeftArm < 0)
                                scaleLeftArm = 0;
                        }
                    }

                    poseStack.m_85849_();
                    poseStack.m_85836_();
                    // The right-arm part follows the parent's f_102811_ part. Outside mark 38 it
                    // is then shifted, narrowed to 0.7 in X and Z, offset and stretched by the
                    // right arm's own scale.
                    parentHumanoid.f_102811_.m_104299_(poseStack);
                    if(mark != 38)
                    {
                        poseStack.m_252880_(0.3f, -0.13f, 0f);
                        poseStack.m_252880_(-0.1f, 0, 0);
                        poseStack.m_85841_(0.7f, 1f, 0.7f);
                        poseStack.m_252880_(0f, translationRightArm, 0f);
                        poseStack.m_85841_(1, scaleRightArm, 1);
                    }

                    else {

                        // Mark 38 clamps the stretch to the range 1 to 2 and ignores aim. Its
                        // offset, -0.8 * scale + 0.65, gives -0.15 at 1 and -0.95 at 2, and Z is
                        // -0.12 when entity.m_20142_() is true and -0.24 otherwise.
                        float newScale = scaleY;
                        if(newScale >= 2.0f)
                        {
                            newScale = 2.0f;
                        }

                        else if(newScale <= 1.0f)
                        {
                            newScale = 1.0f;
                        }

                        float mk38TranslationYArms = (-0.8f) * (newScale) + 0.65f;

                        if(entity.m_20142_()) {
                            poseStack.m_252880_(0.02f, mk38TranslationYArms, -0.12f);
                        }
                        else {
                            poseStack.m_252880_(0.02f, mk38TranslationYArms, -0.24f);
                        }

                        poseStack.m_85841_(1, newScale, 1);
                    }

                    // Mark 25 hides both arm parts whatever the flags say; the transforms above
                    // still run.
                    if(mark != 25 && this.rightArm)
                    {
                        model.rightArm.m_104306_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_, this.color.getRed() / 255F, this.color.getGreen() / 255F, this.color.getBlue() / 255F, this.color.getAlpha() / 255F);
                    }
                    poseStack.m_85849_();

                    poseStack.m_85836_();
                    // The left arm mirrors the right one, with X offsets negated and its own
                    // aim-adjusted scale.
                    parentHumanoid.f_102812_.m_104299_(poseStack);
                    if(mark != 38)
                    {
                        poseStack.m_252880_(-0.3f, -0.13f, 0f);
                        poseStack.m_252880_(0.1f, 0, 0);
                        poseStack.m_85841_(0.7f, 1f, 0.7f);
                        poseStack.m_252880_(0f, translationLeftArm, 0f);
                        poseStack.m_85841_(1, scaleLeftArm, 1);
                    }

                    else
                    {

                        float newScale = scaleY;
                        if(newScale >= 2.0f)
                        {
                            newScale = 2.0f;
                        }

                        else if(newScale <= 1.0f)
                        {
                            newScale = 1.0f;
                        }

                        float mk38TranslationYArms = (-0.8f) * (newScale) + 0.65f;

                        if(entity.m_20142_()) {
                            poseStack.m_252880_(-0.02f, mk38TranslationYArms, -0.12f);
                        }
                        else {
                            poseStack.m_252880_(-0.02f, mk38TranslationYArms, -0.24f);
                        }

                        poseStack.m_85841_(1, newScale, 1);
                    }

                    if(mark != 25 && this.leftArm)
                    {
                        model.leftArm.m_104306_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_, this.color.getRed() / 255F, this.color.getGreen() / 255F, this.color.getBlue() / 255F, this.color.getAlpha() / 255F);
                    }

                    poseStack.m_85849_();

                    // Legs move twice as far per unit of stretch as arms, so scale 1.05 gives
                    // -0.075 and scale 3 gives -3.
                    float translationYLegs = 1.5f * (1f - scaleY);
                    poseStack.m_85836_();
                    // Mark 39 adds two small untinted leg-model pieces before the parent leg
                    // transform is applied; they are drawn even when the leg flags are false.
                    if(mark == 39)
                    {
                        poseStack.m_85836_();

                            poseStack.m_252880_(-0.08F, -0.1F, 0.17F);
                            poseStack.m_85841_(0.4F, 0.7F, 0.1F);
                            model.rightLeg.m_104301_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_);

                        poseStack.m_85849_();

                        poseStack.m_85836_();

                            poseStack.m_252880_(0.08F, -0.1F, 0.17F);
                            poseStack.m_85841_(0.4F, 0.7F, 0.1F);
                            model.leftLeg.m_104301_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_);

                        poseStack.m_85849_();
                    }
                    // Leg placement applies no aim adjustment and uses the shared scaleY for both
                    // legs.
                    parentHumanoid.f_102813_.m_104299_(poseStack);

                    if(mark != 38)
                    {
                        poseStack.m_252880_(0.13f, -0.75f, 0f);
                        poseStack.m_252880_(-0.05f, 0, 0);
                        poseStack.m_85841_(0.7f, 1f, 0.7f);
                        poseStack.m_252880_(0f, translationYLegs, 0f);
                        poseStack.m_85841_(1, scaleY, 1);
                    }
                    else
                    {

                        float newScale = scaleY;
                        if(newScale >= 2.0f)
                        {
                            newScale = 2.0f;
                        }

                        else if(newScale <= 1.0f)
                        {
                            newScale = 1.0f;
                        }

                        // Mark 38 legs use the same 1 to 2 clamp with offset 0.75 * (1 - 2 *
                        // scale), which is -0.75 at 1 and -2.25 at 2.
                        float mk38TranslationYLegs = 0.75f * (1f - 2 * (newScale));

                        poseStack.m_252880_(0.05f, mk38TranslationYLegs, 0.05f);
                        poseStack.m_85841_(1, newScale, 1);
                    }

                    // The leg flags gate only the tinted draw; the transforms above run
                    // regardless.
                    if (this.rightLeg) model.rightLeg.m_104306_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_, this.color.getRed() / 255F, this.color.getGreen() / 255F, this.color.getBlue() / 255F, this.color.getAlpha() / 255F);
                    poseStack.m_85849_();

                    poseStack.m_85836_();
                    // The left leg mirrors the right one, with X offsets negated.
                    parentHumanoid.f_102814_.m_104299_(poseStack);
                    if(mark != 38)
                    {
                        poseStack.m_252880_(-0.13f, -0.75f, 0f);
                        poseStack.m_252880_(0.05f, 0, 0);
                        poseStack.m_85841_(0.7f, 1f, 0.7f);
                        poseStack.m_252880_(0f, translationYLegs, 0f);
                        poseStack.m_85841_(1, scaleY, 1);
                    }

                    else
                    {

                        float newScale = scaleY;
                        if(newScale >= 2.0f)
                        {
                            newScale = 2.0f;
                        }

                        else if(newScale <= 1.0f)
                        {
                            newScale = 1.0f;
                        }

                        float mk38TranslationYLegs = 0.75f * (1f - 2 * (newScale));

                        poseStack.m_252880_(-0.05f, mk38TranslationYLegs, 0.05f);
                        poseStack.m_85841_(1, newScale, 1);
                    }

                    if (this.leftLeg) model.leftLeg.m_104306_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_, this.color.getRed() / 255F, this.color.getGreen() / 255F, this.color.getBlue() / 255F, this.color.getAlpha() / 255F);
                    poseStack.m_85849_();

                    // Mark 39 also draws an extra body piece when the mk39 power's super_speed
                    // ability is off, and three lasers when it is on.
                    if(mark == 39)
                    {
                        ResourceLocation superSpeedPower = Mod.getPower("mk39");

                        if(!AbilityUtil.isEnabled(entity, superSpeedPower, "super_speed")) {
                            currentLength = 0f;

                            poseStack.m_85836_();
                            parentHumanoid.f_102810_.m_104299_(poseStack);

                            float translate = 1.1f;
                            float bodyScaleY = 1f;

                            // Below 1 the body piece keeps translate 1.1 and scale 1. From 1 up to
                            // 2 it follows -1.56 * scale + 0.47, so 1.5 gives -1.87 with a Y scale
                            // of 1.5. From 2 up it uses the fixed -2.4939997 and 1.9.
                            if (!(scaleY < 1.0f)) {

                                if (scaleY < 2.0f) {
                                    translate = (-1.56f) * scaleY + 0.47f;
                                    bodyScaleY = scaleY;
                                } else {

                                    if (scaleY >= 2.0f) {
                                        translate = -2.4939997f;
                                        bodyScaleY = 1.9f;
                                    }
                                }
                            }

                            poseStack.m_252880_(0.06f, translate, 0.18f);
                            poseStack.m_85841_(0.5f, bodyScaleY, 0.3f);

                            model.rightLeg.m_104301_(poseStack, vertexConsumer, 0xF00000, OverlayTexture.f_118083_);
                            poseStack.m_85849_();
                        }

                        else
                        {
                            // Lasers are coloured (66, 133, 180). The centre beam is 2.5 long and
                            // the two side beams at X ±0.18 are 2 long. Each box runs along
                            // negative Z, is grown by 0.03125 on every side, and is turned -90
                            // degrees about Axis.f_252495_.
                            Color laserColor = new Color(66, 133, 180);
                            AABB box = new AABB(-0.1, -0.1, 0, 0, 0, -2).m_82400_(0.03125f);

                            AABB box2 = new AABB(-0.1, -0.1, 0, 0, 0, -2.5).m_82400_(0.03125f);

                            poseStack.m_85836_();
                            parentHumanoid.f_102810_.m_104299_(poseStack);
                            poseStack.m_252880_(0.02f, 0, .2f);
                            poseStack.m_252781_(Axis.f_252495_.m_252977_(-90));
                            poseStack.m_85841_(.4f, .4f, 1f);
                            RenderHelper.renderLaser(poseStack, bufferSource, laserColor, box2, packedLight, 0.27F, 0.1F);
                            poseStack.m_85849_();

                            poseStack.m_85836_();
                            parentHumanoid.f_102810_.m_104299_(poseStack);
                            poseStack.m_252880_(0.18f, 0.3F, .25f);
                            poseStack.m_252781_(Axis.f_252495_.m_252977_(-90));
                            // Side beams get an extra 2-degree turn about Axis.f_252392_ and a
                            // thinner X scale of 0.15, against the centre beam's 0.4.
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(2));
                            poseStack.m_85841_(.15f, .4f, 1f);
                            RenderHelper.renderLaser(poseStack, bufferSource, laserColor, box, packedLight, 0.27F, 0.1F);
                            poseStack.m_85849_();

                            poseStack.m_85836_();
                            parentHumanoid.f_102810_.m_104299_(poseStack);
                            poseStack.m_252880_(-0.18f, 0.3F, .25f);
                            poseStack.m_252781_(Axis.f_252495_.m_252977_(-90));
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(2));
                            poseStack.m_85841_(.15f, .4f, 1f);
                            RenderHelper.renderLaser(poseStack, bufferSource, laserColor, box, packedLight, 0.27F, 0.1F);
                            poseStack.m_85849_();
                        }
                    }
                }
            }
        }
    }

    /**
     * Cubic ease-in-out for x in 0 to 1: below 0.5 it returns 4x³, so 0.25 gives 0.0625; otherwise
     * it returns 1 - (2 - 2x)³ / 2, so 0.75 gives 0.9375.
     */
    private float easeInOutCubic(float x) {
        return x < 0.5 ? 4 * x * x * x : 1 - (float)Math.pow(-2 * x + 2, 3) / 2;
    }

    /**
     * First-person arm rendering goes straight to AbstractPackRenderLayer; this class adds nothing
     * there.
     */
    @Override
    public void renderArm(DataContext context, HumanoidArm arm, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        super.renderArm(context, arm, playerRenderer, poseStack, bufferSource, packedLight);
    }

    /**
     * The four limb keys are each read through GsonHelper.m_13855_ with true as the third
     * argument, and color falls back to Color.WHITE through GsonUtil.getAsColor.
     */
    @Contract("_ -> new")
    public static @NotNull ThrusterPackRenderLayer parse(JsonObject json)
    {
        return new ThrusterPackRenderLayer(GsonHelper.m_13855_(json, "right_arm", true), GsonHelper.m_13855_(json, "left_arm", true), GsonHelper.m_13855_(json, "right_leg", true),GsonHelper.m_13855_(json, "left_leg", true), GsonUtil.getAsColor(json, "color", Color.WHITE));
    }
}
