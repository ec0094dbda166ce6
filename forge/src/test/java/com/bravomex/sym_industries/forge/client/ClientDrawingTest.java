/*
 * Checks client-side results of the mod's properties and abilities in three places. Animations are
 * applied to a fresh humanoid model. Pack render layers are parsed from JSON and drawn into a
 * recording vertex consumer. The display case's block-entity renderer is run against a recording
 * buffer source. Properties are set on the local player me, while suits and powers go through
 * TestSuit, which equips both the server player and me. reset undresses after each test, so a mark
 * or property value from one test cannot change the next test's output.
 */
package com.bravomex.sym_industries.forge.client;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.block.DisplayCaseBlock;
import com.bravomex.sym_industries.forge.block.SymBlocks;
import com.bravomex.sym_industries.forge.computer.Suits;
import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.forge.entity.tile.SymTileEntities;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.FirstPersonContext;
import net.threetag.palladium.client.model.animation.PalladiumAnimationRegistry;
import net.threetag.palladium.client.renderer.PalladiumRenderTypes;
import net.threetag.palladium.client.renderer.renderlayer.PackRenderLayerManager;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperties;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ClientDrawingTest {
    /**
     * Set once after start; animations and layers read their properties from this player.
     */
    static LocalPlayer me;

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        me = Launch.localPlayer();
    }

    @AfterEach
    void reset() {
        // Without this, the armor, powers and property values from one test would still be set in
        // the next.
        TestSuit.undress();
    }

    static HumanoidModel<?> model() {
        // Builds an unposed 64x64 model on every call, so no pose from an earlier animate call
        // remains.
        return new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 64, 64).m_171564_());
    }

    /** A fresh player model posed by every animation the mod registered. */
    static HumanoidModel<?> animate(FirstPersonContext context) {
        HumanoidModel<?> model = model();
        PalladiumAnimationRegistry.animate(me, model, context, 0);
        return model;
    }

    static void assertDeg(double degrees, float radians) {
        // Expected values are written in degrees, e.g. -90 becomes -π/2 ≈ -1.5708, compared within
        // 1e-4.
        assertEquals(Math.toRadians(degrees), radians, 1e-4);
    }

    @Test
    void barrelRollSpinsTheBodyTheWayOfTheRoll() {
        TestSuit.power("flight");
        TestSuit.wear(3);
        // The flight power is granted on top of mark 3. IS_FLYING 2 poses the model, while 1 is
        // shown further down to give no pose.
        SuperpowerUtil.addSuperpower(Launch.player(), Mod.FLIGHT_POWER);
        SymProperties.IS_FLYING.set(me, 2);
        SymProperties.BARREL_ROLL_TICK.set(me, 10);
        SymProperties.BARREL_ROLL.set(me, 2);
        HumanoidModel<?> m = animate(FirstPersonContext.NONE);
        // At BARREL_ROLL 2 and tick 10 the body rolls -270 degrees. The sign of BARREL_ROLL sets
        // the direction, so -2 gives +270.
        assertDeg(-270, m.f_102810_.f_104205_);
        assertDeg(-90, m.f_102810_.f_104203_);
        assertDeg(-45, m.f_102808_.f_104203_);
        SymProperties.BARREL_ROLL.set(me, -2);
        assertDeg(270, animate(FirstPersonContext.NONE).f_102810_.f_104205_);
        assertEquals(0, animate(FirstPersonContext.RIGHT_ARM).f_102810_.f_104205_, "no pose in first person");

        SymProperties.BARREL_ROLL.set(me, 0);
        SymProperties.SPRINTING_TICK.set(me, 15);
        me.m_146926_(-30);
        assertDeg(-60, animate(FirstPersonContext.NONE).f_102810_.f_104203_); // the sprint pose leans the body less the pitch
        me.m_146926_(0);
        SymProperties.IS_FLYING.set(me, 1);
        assertEquals(0, animate(FirstPersonContext.NONE).f_102810_.f_104203_, "not flying yet");
    }

    @Test
    void bulletShieldRaisesHoldsAndLowersTheArms() {
        TestSuit.wear(3, "bullet_shield");
        TestSuit.press("mk3", "bullet_shield", true);
        SymProperties.BULLET_SHIELD_TICK.set(me, 2);
        // While raising, tick 2 gives 0.64 of the full -99 degree pitch, about -63.4.
        assertDeg(-99 * 0.64, animate(FirstPersonContext.NONE).f_102811_.f_104203_);
        SymProperties.BULLET_SHIELD_TICK.set(me, 10);
        HumanoidModel<?> held = animate(FirstPersonContext.NONE);
        assertDeg(-99, held.f_102811_.f_104203_);
        assertDeg(-33, held.f_102811_.f_104204_);
        assertEquals(-2, held.f_102811_.f_104202_);
        assertDeg(50, held.f_102812_.f_104204_);

        TestSuit.press("mk3", "bullet_shield", false);
        SymProperties.BULLET_SHIELD_TICK.set(me, 3);
        // After release, tick 3 takes the same 0.64 fraction back off, about -35.6. By tick 7 the
        // arm is at rest.
        assertDeg(-99 + 99 * 0.64, animate(FirstPersonContext.NONE).f_102811_.f_104203_);
        SymProperties.BULLET_SHIELD_TICK.set(me, 7);
        assertEquals(0, animate(FirstPersonContext.NONE).f_102811_.f_104203_, "lowered");
    }

    @Test
    void combatStanceOnTheGroundAndMirroredBladeSwing() {
        TestSuit.wear(38);
        me.m_6853_(true);
        // A fixed 0.11 is expected for mark 38 standing still on the ground.
        assertEquals(0.11f, animate(FirstPersonContext.NONE).f_102813_.f_104205_);
        PalladiumProperties.FORWARD_KEY_DOWN.set(me, true);
        assertEquals(0, animate(FirstPersonContext.NONE).f_102813_.f_104205_, "no stance while walking");
        PalladiumProperties.FORWARD_KEY_DOWN.set(me, false);

        TestSuit.wear(33, "blades");
        TestSuit.press("mk33", "blades", true);
        HumanoidModel<?> model = model();
        // Set to 0.5 before animating. The expected left-arm pitch is -(sin(0.9375π)·1.2 + 0.525)
        // = -(0.1951·1.2 + 0.525) ≈ -0.759.
        model.f_102608_ = 0.5f;
        PalladiumAnimationRegistry.animate(me, model, FirstPersonContext.NONE, 0);
        assertEquals(0.4f, model.f_102812_.f_104205_, 1e-4, "the right hand's swing lands on the left arm, mirrored");
        assertEquals(-(Math.sin(0.9375 * Math.PI) * 1.2 + 0.525), model.f_102812_.f_104203_, 1e-4);
        assertEquals(0, model.f_102811_.f_104205_);
        me.m_6853_(false);
    }

    /** Vertices a pack layer hands to the buffers: x, y, z (posed), r, g, b, a. */
    static List<float[]> drawLayer(String json) {
        List<float[]> out = new ArrayList<>();
        // The layer is parsed with a fixed test id.
        var layer = PackRenderLayerManager.parseLayer(new ResourceLocation("test", "layer"), JsonParser.parseString(json).getAsJsonObject());
        HumanoidModel<?> model = model();
        // Every buffer request returns a recorder writing to the same list, so out holds all
        // vertices in emission order, whatever their render type.
        layer.render(DataContext.forEntity(me), new PoseStack(), type -> recorder(out), castModel(model), 0xF000F0, 0, 0, 0, 0, 0, 0);
        return out;
    }

    @SuppressWarnings("unchecked")
    static EntityModel<Entity> castModel(HumanoidModel<?> model) {
        // The cast goes through EntityModel<?> so the compiler accepts the change of generic type.
        return (EntityModel<Entity>) (EntityModel<?>) model;
    }

    static VertexConsumer recorder(List<float[]> out) {
        return new VertexConsumer() {
            // The vertex being filled. The colour call writes into the last array added, so it
            // only works after a position call.
            float[] v;

            @Override
            public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                // Positions are stored after the pose matrix is applied, so x tells which side of
                // the body a vertex is on.
                Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
                // Colour slots start at 0 and stay 0 if the layer never sets a colour.
                out.add(v = new float[]{p.x, p.y, p.z, 0, 0, 0, 0});
                return this;
            }

            @Override
            public VertexConsumer m_85950_(float r, float g, float b, float a) {
                v[3] = r; v[4] = g; v[5] = b; v[6] = a;
                return this;
            }
        };
    }

    @Test
    void packLayersTakeTheirColourAndLimbsFromJson() {
        TestSuit.wear(3);
        SymProperties.IS_FLYING.set(me, 2);
        // Mark 3 with IS_FLYING 2 draws eight vertices.
        assertEquals(8, drawLayer("{\"type\": \"sym_industries:thruster\"}").size(), "four limb flames, two corners each");
        List<float[]> two = drawLayer("{\"type\": \"sym_industries:thruster\", \"right_arm\": false, \"left_leg\": false, \"color\": \"#00FF00\"}");
        assertEquals(4, two.size());
        // A positive x at vertex 0 and a negative x at vertex 2 give the order. #00FF00 is
        // recorded as 0, 1, 0 with alpha 1.
        assertTrue(two.get(0)[0] > 0 && two.get(2)[0] < 0, "the left arm, then the right leg");
        assertArrayEquals(new float[]{0, 1, 0, 1}, new float[]{two.get(3)[3], two.get(3)[4], two.get(3)[5], two.get(3)[6]}, "tinted");
        SymProperties.IS_FLYING.set(me, 0);
        assertEquals(0, drawLayer("{\"type\": \"sym_industries:thruster\"}").size(), "no flames on the ground");

        List<float[]> beam = drawLayer("{\"type\": \"sym_industries:unibeam\", \"color\": \"#FF0000\"}");
        // Each box emits 24 vertices, so 13 boxes give 312 and vertex 24 starts the first shell.
        assertEquals(13 * 24, beam.size(), "a white core and twelve shells");
        assertArrayEquals(new float[]{1, 1, 1}, new float[]{beam.get(0)[3], beam.get(0)[4], beam.get(0)[5]});
        assertArrayEquals(new float[]{1, 0, 0, 0.5f}, new float[]{beam.get(24)[3], beam.get(24)[4], beam.get(24)[5], beam.get(24)[6]}, "the first shell half seen");

        TestSuit.wear(25, "ultimate");
        TestSuit.press("mk25", "ultimate", true);
        // After 17 ability ticks the ring draws 40 quads of 4 vertices. The colour array [0, 0,
        // 255] is recorded as 0, 0, 1 with alpha 0.9. Nine more ticks, 26 in all, remove it.
        for (int i = 0; i < 17; i++) TestSuit.ability("mk25", "ultimate").tick(Launch.player());
        List<float[]> ring = drawLayer("{\"type\": \"sym_industries:ultimate_mk25\", \"color\": [0, 0, 255]}");
        assertEquals(40 * 4, ring.size());
        assertArrayEquals(new float[]{0, 0, 1, 0.9f}, new float[]{ring.get(0)[3], ring.get(0)[4], ring.get(0)[5], ring.get(0)[6]}, 1e-4f);
        for (int i = 0; i < 9; i++) TestSuit.ability("mk25", "ultimate").tick(Launch.player());
        assertEquals(0, drawLayer("{\"type\": \"sym_industries:ultimate_mk25\"}").size(), "gone after tick 25");
    }

    @Test
    void packLayersFollowTheWornMark() {
        String thruster = "{\"type\": \"sym_industries:thruster\"}";
        TestSuit.wear(2);
        SymProperties.IS_FLYING.set(me, 5);
        SymProperties.ICING_PROBLEM_TICK.set(me, 20);
        // Tick 20 drops the flames and tick 21 brings all eight back.
        assertEquals(0, drawLayer(thruster).size(), "icing drops the flames every 10th tick");
        SymProperties.ICING_PROBLEM_TICK.set(me, 21);
        assertEquals(8, drawLayer(thruster).size());
        TestSuit.wear(25);
        // The bar is set to 1000, the maximum TestSuit.power gives it, before the thrusters are
        // drawn.
        TestSuit.bar("mk25").set(1000);
        assertEquals(4, drawLayer(thruster).size(), "no arm flames on the Mark 25");
        TestSuit.wear(6);
        List<float[]> beam = drawLayer("{\"type\": \"sym_industries:unibeam\", \"color\": \"#FF0000\"}");
        // Mark 6 draws two boxes, 48 vertices, and all of them are white even though the JSON asks
        // for red.
        assertEquals(2 * 24, beam.size());
        assertTrue(beam.stream().allMatch(v -> v[3] == 1 && v[4] == 1 && v[5] == 1), "two crossed white boxes");
    }

    /**
     * One buffer request from the renderer: its render type and the pose translation at that
     * moment.
     */
    record Drawn(RenderType type, Vector3f at) {
    }

    @Test
    void displayCaseDrawsTheStoredSuitTurnedToItsFacingAndGlowsWhenPowered() {
        Level level = Launch.player().m_9236_();
        BlockPos pos = new BlockPos(300, 70, 0);
        // The case is placed already holding mark 3 and facing east, so no suit has to be worn.
        level.m_46597_(pos, SymBlocks.DISPLAY_CASE.get().m_49966_().m_61124_(DisplayCaseBlock.FACING, Direction.EAST).m_61124_(DisplayCaseBlock.MARK_ID, 3));
        DisplayCaseTile tile = (DisplayCaseTile) level.m_7702_(pos);
        @SuppressWarnings("unchecked")
        BlockEntityRenderer<DisplayCaseTile> renderer = ((BlockEntityRendererProvider<DisplayCaseTile>) BlockEntityRenderers.PROVIDERS.get(SymTileEntities.DISPLAY_CASE.get())).m_173570_(new BlockEntityRendererProvider.Context());
        assertEquals(2, draw(renderer, tile).size(), "the suit, then the case");
        // Each row gives a facing and the suit's expected x and z at y -0.4. NORTH leaves the
        // origin at 0, 0 and SOUTH moves it to 1, 1, so the suit turns about a corner of the cell.
        Object[][] facings = {{Direction.NORTH, 0f, 0f}, {Direction.SOUTH, 1f, 1f}, {Direction.WEST, 0f, 1f}};
        for (Object[] f : facings) {
            level.m_46597_(pos, level.m_8055_(pos).m_61124_(DisplayCaseBlock.FACING, (Direction) f[0]));
            assertEquals(new Vector3f((float) f[1], -0.4f, (float) f[2]), draw(renderer, (DisplayCaseTile) level.m_7702_(pos)).get(0).at(), f[0].toString());
        }
        level.m_46597_(pos, level.m_8055_(pos).m_61124_(DisplayCaseBlock.FACING, Direction.EAST));

        // With this west neighbour, a third draw appears between the suit and the case: the
        // glowing type of mark 3's light texture.
        level.m_46597_(pos.m_121945_(Direction.WEST), Blocks.f_50330_.m_49966_());
        List<Drawn> drawn = draw(renderer, tile);
        assertEquals(3, drawn.size());
        assertEquals(new Vector3f(1, -0.4f, 0), drawn.get(0).at(), "turned about the corner back into the cell");
        assertSame(PalladiumRenderTypes.getGlowing(Suits.SUITS_LIST.get(3).getTextureLight()), drawn.get(1).type());
        // The glow is offset 0.005 in x from the suit's origin at 1, -0.4, 0.
        assertEquals(new Vector3f(1.005f, -0.4f, 0), drawn.get(1).at(), "the glow sits on the suit, inside the turn");
        assertEquals(new Vector3f(), drawn.get(2).at());

        // Resetting the state clears MARK_ID to 0, and the same tile then draws only the case.
        level.m_46597_(pos, SymBlocks.DISPLAY_CASE.get().m_49966_());
        assertEquals(1, draw(renderer, tile).size(), "an empty case draws only itself");
    }

    /** Renders the tile; returns each buffer the drawing asks for, with the pose's origin at that moment (rounded). */
    static List<Drawn> draw(BlockEntityRenderer<DisplayCaseTile> renderer, DisplayCaseTile tile) {
        PoseStack pose = new PoseStack();
        List<Drawn> out = new ArrayList<>();
        renderer.m_6922_(tile, 0, pose, type -> {
            Vector3f v = pose.m_85850_().m_252922_().getTranslation(new Vector3f());
            // Rounded to thousandths so values such as -0.4 and 1.005 compare exactly.
            out.add(new Drawn(type, new Vector3f(Math.round(v.x * 1000) / 1000f, Math.round(v.y * 1000) / 1000f, Math.round(v.z * 1000) / 1000f)));
            return VertexConsumer.NONE;
        }, 0xF000F0, 0);
        return out;
    }
}
