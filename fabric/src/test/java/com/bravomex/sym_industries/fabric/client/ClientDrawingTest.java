/*
 * Checks client-side drawing: the Palladium poses built for each suit state and the display case's
 * renderer. animate asks PalladiumAnimationRegistry for the client player's pose against a plain
 * model, either in third person (FirstPersonContext.NONE) or for one first-person arm. Angles come
 * back in radians and are compared with assertDeg, while a null angle means no animation set that
 * part. The case test records every buffer the renderer asks for, together with the pose's
 * translation at that moment.
 */
package com.bravomex.sym_industries.fabric.client;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.block.DisplayCaseBlock;
import com.bravomex.sym_industries.fabric.block.SymBlocks;
import com.bravomex.sym_industries.fabric.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.fabric.entity.tile.SymTileEntities;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.loader.Launch;
import net.minecraft.*;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.Builder;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.FirstPersonContext;
import net.threetag.palladium.client.model.animation.PalladiumAnimationRegistry;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.util.property.PalladiumProperties;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static net.threetag.palladium.client.model.animation.PalladiumAnimation.PlayerModelPart.*;
import static org.junit.jupiter.api.Assertions.*;

class ClientDrawingTest {
    static Launch.Game game;
    static class_572<class_742> model;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        // Rebuilt for each test, so parts posed in one test can't carry into the next.
        model = new class_572<>(class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0), 64, 64).method_32109());
    }

    static Builder animate(FirstPersonContext context) {
        return PalladiumAnimationRegistry.animate(game.client().field_1724, model, context, 0);
    }

    static void assertDeg(float degrees, Float radians) {
        // Converts the expected degrees to radians and allows a gap of 1e-4; a null angle can't
        // pass, so parts that must stay unset are checked with assertNull.
        assertEquals(Math.toRadians(degrees), radians, 1e-4);
    }

    @Test
    void bulletShieldRaisesArmsThenEasesOut() {
        String[] shield = {"bullet_shield"};
        TestHost.wear(game, "3", shield);
        // While the shield key is held, tick 10 gives the raised pose: right arm xRot -99 degrees,
        // left arm yRot 50, right arm z -2.
        SymProperties.BULLET_SHIELD_TICK.set(game.player(), 10);
        Builder held = animate(FirstPersonContext.NONE);
        assertDeg(-99, held.get(RIGHT_ARM).xRot);
        assertDeg(50, held.get(LEFT_ARM).yRot);
        assertEquals(-2, held.get(RIGHT_ARM).z);

        // After release the pose eases out: at tick 3 the arm has gone back 0.64 of the way, so
        // -99 + 63.36 = -35.64 degrees.
        TestHost.press(game, "3", false, shield);
        SymProperties.BULLET_SHIELD_TICK.set(game.player(), 3);
        assertDeg(-99 + 99 * 0.64f, animate(FirstPersonContext.NONE).get(RIGHT_ARM).xRot);
        // By tick 7 after release the ease is finished and the right arm's xRot is left unset.
        SymProperties.BULLET_SHIELD_TICK.set(game.player(), 7);
        assertNull(animate(FirstPersonContext.NONE).get(RIGHT_ARM).xRot);
    }

    @Test
    void posesFollowTheirAbilitiesAndView() {
        String[] laser = {"laser"};
        TestHost.wear(game, "6", laser);
        // With laser held and MK_6_ULTIMATE_ENABLE at 7, both the third-person pose and the
        // right-arm first-person pose are checked.
        SymProperties.MK_6_ULTIMATE_ENABLE.set(game.player(), 7);
        Builder third = animate(FirstPersonContext.NONE), first = animate(FirstPersonContext.RIGHT_ARM);
        assertDeg(-90, third.get(RIGHT_ARM).xRot);
        assertDeg(-40, third.get(LEFT_ARM).zRot);
        assertEquals(-5, first.get(RIGHT_ARM).x);
        assertDeg(32.5f, first.get(LEFT_ARM).yRot);
        TestHost.press(game, "6", false, laser);
        // After release, MK_6_ULTIMATE_DISABLE at 5 still holds the arm at -90 degrees; it is set
        // back to 0 so the suits worn next start clear.
        SymProperties.MK_6_ULTIMATE_DISABLE.set(game.player(), 5);
        assertDeg(-90, animate(FirstPersonContext.NONE).get(RIGHT_ARM).xRot);
        SymProperties.MK_6_ULTIMATE_DISABLE.set(game.player(), 0);

        String[] unibeam = {"unibeam_start"};
        TestHost.wear(game, "3", unibeam);
        SymProperties.UNIBEAM_ENABLED_TICK.set(game.player(), 20);
        assertDeg(31.2f, animate(FirstPersonContext.NONE).get(RIGHT_ARM).yRot);
        // In the left-arm first-person view the unibeam pose leaves the right arm's yRot unset.
        assertNull(animate(FirstPersonContext.LEFT_ARM).get(RIGHT_ARM).yRot);

        TestHost.wear(game, "38");
        // Mark 38 gives the right leg a zRot of 0.11 radians only while forward is not held; it is
        // unset once FORWARD_KEY_DOWN is true.
        assertEquals(0.11f, animate(FirstPersonContext.NONE).get(RIGHT_LEG).zRot);
        PalladiumProperties.FORWARD_KEY_DOWN.set(game.player(), true);
        assertNull(animate(FirstPersonContext.NONE).get(RIGHT_LEG).zRot);
        PalladiumProperties.FORWARD_KEY_DOWN.set(game.player(), false);
    }

    @Test
    void flightLeansAndRolls() {
        // Both flight powers are registered before the suit goes on, so they exist when the flying
        // state is set.
        PowerManager.register(new Power(Mod.FLIGHT_POWER));
        PowerManager.register(new Power(Mod.MK1_FLIGHT_POWER));
        TestHost.wear(game, "3");
        SymProperties.IS_FLYING.set(game.player(), 2);
        SymProperties.SPRINTING_TICK.set(game.player(), 15);
        // IS_FLYING 2 with SPRINTING_TICK 15 leans the body to -90 degrees in third person, but
        // the right-arm first-person view leaves BODY unset.
        assertDeg(-90, animate(FirstPersonContext.NONE).get(BODY).xRot);
        assertNull(animate(FirstPersonContext.RIGHT_ARM).get(BODY).xRot);
        SymProperties.BARREL_ROLL_TICK.set(game.player(), 10);
        SymProperties.BARREL_ROLL.set(game.player(), 2);
        // The sign of BARREL_ROLL picks the direction: at roll tick 10 a value of 2 gives a body
        // zRot of -270 degrees and -2 gives +270.
        assertDeg(-270, animate(FirstPersonContext.NONE).get(BODY).zRot);
        SymProperties.BARREL_ROLL.set(game.player(), -2);
        assertDeg(270, animate(FirstPersonContext.NONE).get(BODY).zRot);

        TestHost.wear(game, "1");
        // Mark 1's bar "bar" (capacity 1000, from TestHost.power) is filled before flying, and at
        // IS_FLYING 30 the lean is only -20 degrees.
        PowerManager.getPowerHandler(game.player()).orElseThrow().getPowerHolder(PowerManager.getInstance(null).getPower(Mod.MK_1_POWER)).getEnergyBars().get("bar").set(1000);
        SymProperties.IS_FLYING.set(game.player(), 30);
        assertDeg(-20, animate(FirstPersonContext.NONE).get(BODY).xRot);
    }

    @Test
    void displayCaseDrawsStoredSuitTurnedToItsFacing() {
        class_2338 pos = new class_2338(3, 0, 3);
        class_1937 level = game.player().method_37908();
        class_827<DisplayCaseTile> renderer = renderer();
        // facing -> where the suit (mark 3, as stored) stands inside the block cell
        Object[][] cases = {{class_2350.field_11043, 0f, 0f}, {class_2350.field_11035, 1f, 1f}, {class_2350.field_11034, 1f, 0f}, {class_2350.field_11039, 0f, 1f}};
        // Each row pairs a facing with the x and z that the suit's pose must be translated to
        // inside the cell, and y is -0.4 in every row.
        for (Object[] c : cases) {
            level.method_8501(pos, SymBlocks.DISPLAY_CASE.method_9564().method_11657(DisplayCaseBlock.FACING, (class_2350) c[0]));
            DisplayCaseTile tile = (DisplayCaseTile) level.method_8321(pos);
            // An empty case asks for one buffer only: the case texture at zero translation.
            assertEquals(List.of(CASE), draw(renderer, tile), "an empty case draws only itself");
            tile.setMark("3");
            // Once mark 3 is stored, the suit with mk3.png is asked for before the case, and the
            // list order must match.
            Drawn suit = new Drawn(new class_2960("sym_industries:textures/models/armors/mk3.png"), new Vector3f((float) c[1], -0.4f, (float) c[2]));
            assertEquals(List.of(suit, CASE), draw(renderer, tile), c[0].toString());
            level.method_8650(pos, false);
        }
    }

    @SuppressWarnings("unchecked")
    static class_827<DisplayCaseTile> renderer() {
        // Builds the renderer from the factory Fabric holds for the display case block entity
        // type, passing a context that wraps null, so the draws below only work if the renderer
        // needs nothing from it.
        return ((class_5614<DisplayCaseTile>) BlockEntityRendererRegistry.providers().get(SymTileEntities.DISPLAY_CASE)).create(new class_5614.class_5615(null));
    }

    /** A buffer the drawing asked for: the texture and where the pose stood. */
    record Drawn(class_2960 texture, Vector3f at) {
    }

    /**
     * The expected record for the case itself: its block texture at zero translation.
     */
    static final Drawn CASE = new Drawn(new class_2960("sym_industries:textures/block/display_case.png"), new Vector3f());

    /**
     * Each time the renderer asks for a buffer, the pose's current translation is rounded and
     * stored with the texture. An empty consumer is handed back, so nothing is really drawn, and
     * the list keeps the order of the requests.
     */
    static List<Drawn> draw(class_827<DisplayCaseTile> renderer, DisplayCaseTile tile) {
        class_4587 pose = new class_4587();
        List<Drawn> drawn = new ArrayList<>();
        renderer.method_3569(tile, 0, pose, type -> {
            drawn.add(new Drawn(type.texture(), round(pose.method_23760().method_23761().getTranslation(new Vector3f()))));
            return new class_4588() {
            };
        }, 15728880, 0);
        return drawn;
    }

    static Vector3f round(Vector3f v) {
        // Rounds each axis to one decimal, so -0.40000004 becomes Math.round(-4.0000004) / 10 =
        // -0.4, and float noise can't break equality with the expected vectors.
        return new Vector3f(Math.round(v.x * 10) / 10f, Math.round(v.y * 10) / 10f, Math.round(v.z * 10) / 10f);
    }
}
