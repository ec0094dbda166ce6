/*
 * Tests state that passes between the server player and the client player of a started game. The
 * hover test registers two empty keyframe animations under the flying-loop and null ids, adds the
 * flight power and wears mark 3, and sets the flying and sprint counters. It then runs Palladium's
 * animate hook on the client player with a bare model, checking IS_HOVER on the server player and
 * which animation the client's modifier layer holds. The cosmetic test sends PacketSyncSymCosmetic
 * and compares SYM_COSMETIC on the two players.
 */
package com.bravomex.sym_industries.fabric.network;

import com.bravomex.sym_industries.fabric.Mod;
import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import net.fabricmc.loader.Launch;
import net.minecraft.class_2960;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_572;
import net.minecraft.class_746;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.FirstPersonContext;
import net.threetag.palladium.client.model.animation.PalladiumAnimationRegistry;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NetworkTest {

    @Test
    void hoveringSyncsToTheServerAndPlaysTheLoop() throws Exception {
        Launch.Game game = Launch.start();
        KeyframeAnimation loop = new KeyframeAnimation(), idle = new KeyframeAnimation();
        PlayerAnimationRegistry.ANIMATIONS.put(new class_2960("sym_industries:animation.mark_39.flying_loop"), loop);
        PlayerAnimationRegistry.ANIMATIONS.put(new class_2960("sym_industries:animation.player.null"), idle);
        PowerManager.register(new Power(Mod.FLIGHT_POWER));
        TestHost.wear(game, "3");
        // IS_FLYING 2 together with SPRINTING_2 10 is the state in which animate sets IS_HOVER on
        // the server player and starts the loop.
        SymProperties.IS_FLYING.set(game.player(), 2);
        SymProperties.SPRINTING_2.set(game.player(), 10);
        class_746 local = game.client().field_1724;
        // A model with a 64 by 64 texture size; animate needs one, but the test only reads the
        // animation layer.
        class_572<class_746> model = new class_572<>(class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0), 64, 64).method_32109());

        PalladiumAnimationRegistry.animate(local, model, FirstPersonContext.NONE, 0);
        assertTrue(SymProperties.IS_HOVER.get(game.player()));
        // assertSame compares identity, so the registered loop object itself must be the one
        // playing.
        assertSame(loop, ((KeyframeAnimationPlayer) local.palladium_getModifierLayer().getAnimation()).getData());

        game.player().method_5728(true);
        // Sprinting is set on the server player, and sync carries it over before the second
        // animate, which clears IS_HOVER and switches to the null entry.
        game.sync();
        PalladiumAnimationRegistry.animate(local, model, FirstPersonContext.NONE, 0);
        assertFalse(SymProperties.IS_HOVER.get(game.player()), "sprinting ends the hover");
        assertSame(idle, ((KeyframeAnimationPlayer) local.palladium_getModifierLayer().getAnimation()).getData());
    }

    @Test
    void cosmeticMessageReachesTheClient() throws Exception {
        Launch.Game game = Launch.start();
        new PacketSyncSymCosmetic(false).send(game.player());
        // The packet changes only the client player's value; the server player keeps its default
        // of true.
        assertFalse(SymProperties.SYM_COSMETIC.get(game.client().field_1724));
        assertTrue(SymProperties.SYM_COSMETIC.get(game.player()), "only the client's copy changes");
        new PacketSyncSymCosmetic(true).send(game.player());
        assertTrue(SymProperties.SYM_COSMETIC.get(game.client().field_1724));
    }
}
