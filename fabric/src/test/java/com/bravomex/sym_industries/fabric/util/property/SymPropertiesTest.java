/*
 * Covers three areas: the iron_man ability's power-screen flag, the point_iron_man icon
 * serializer, and player property defaults with their reset on disconnect. powerScreenShown opens
 * Palladium's PowersScreen on the client and reports whether any child is the mod's PowerScreen.
 * It is called again after each change to powers or equipment so the new state is read.
 */
package com.bravomex.sym_industries.fabric.util.property;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.ability.IronManSuit;
import com.bravomex.sym_industries.fabric.ability.SymAbilities;
import com.bravomex.sym_industries.fabric.client.gui.PowerScreen;
import com.bravomex.sym_industries.fabric.util.icon.IronManPointIcon;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1531;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.threetag.palladium.client.screen.power.PowersScreen;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.util.icon.IconSerializer;
import net.threetag.palladium.util.icon.IconSerializers;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SymPropertiesTest {

    boolean powerScreenShown(Launch.Game game) {
        game.client().method_1507(new PowersScreen());
        return game.client().field_1755.method_25396().stream().anyMatch(w -> w instanceof PowerScreen);
    }

    @Test
    void ironManAbilityTurnsOnThePowerScreen() throws Exception {
        Launch.Game game = Launch.start();
        TestHost.wear(game, "3");
        assertFalse(powerScreenShown(game));
        PowerManager.register(TestHost.power("3").addAbility(new AbilityConfiguration("iron_man", SymAbilities.IRON_MAN_SUIT.get())));
        // Registering mark 3's power with the iron_man ability but POWER_SCREEN not set still
        // shows no screen. Registering it again with the flag true shows it.
        assertFalse(powerScreenShown(game), "power_screen is off by default");
        PowerManager.register(TestHost.power("3").addAbility(new AbilityConfiguration("iron_man", SymAbilities.IRON_MAN_SUIT.get()).set(IronManSuit.POWER_SCREEN, true)));
        assertTrue(powerScreenShown(game));
        game.player().method_5673(net.minecraft.class_1304.field_6174, net.minecraft.class_1799.field_8037);
        // Clearing the chest slot and ticking ends the worn mark, and the screen stops showing.
        game.tick();
        assertFalse(powerScreenShown(game), "only for the worn mark");
    }

    @Test
    @SuppressWarnings("unchecked")
    void pointIconJsonAndNbt() throws Exception {
        Launch.start();
        // The serializer registered under palladium:point_iron_man; the cast is unchecked.
        IconSerializer<IronManPointIcon> serializer = (IconSerializer<IronManPointIcon>) IconSerializers.REGISTRY.get(new class_2960("palladium", "point_iron_man"));
        IronManPointIcon icon = serializer.fromJSON(json("{\"amount\":3}"));
        // JSON with only amount gives true as the second field.
        assertEquals(new IronManPointIcon(3, true), icon);
        assertEquals(icon, serializer.fromJSON(serializer.toJSON(new IronManPointIcon(3, true))));
        // The JSON round trip is checked with true and the NBT round trip with false, so both flag
        // values survive.
        assertEquals(new IronManPointIcon(4, false), serializer.fromNBT(serializer.toNBT(new IronManPointIcon(4, false))));
        // A negative amount is rejected with JsonParseException.
        assertThrows(JsonParseException.class, () -> serializer.fromJSON(json("{\"amount\":-1}")));
        assertSame(serializer, icon.getSerializer());
    }

    static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    @Test
    void playerDefaultsAndLogoutReset() throws Exception {
        Launch.Game game = Launch.start();
        class_3222 player = game.player();
        assertTrue(SymProperties.SYM_COSMETIC.get(player));
        assertTrue(SymProperties.RIGHT_ARM_ROCKET.get(player));
        assertEquals(0, SymProperties.IS_FLYING.get(player));
        assertFalse(SymProperties.IS_USER_VALID.get(player));
        // A non-player entity gets null, so these properties exist only on players.
        assertNull(SymProperties.IS_FLYING.get(new class_1531(player.method_37908(), 0, 0, 0)), "player properties only");

        SymProperties.MARK_42_TRANSFORM.set(player, "up");
        SymProperties.TRANSFORM_TIMER.set(player, 12);
        SymProperties.ANIMATION.set(player, "1");
        SymProperties.IS_FLYING.set(player, 7);
        game.disconnect();
        // Disconnect resets MARK_42_TRANSFORM to "none", TRANSFORM_TIMER to 0, ANIMATION to "" and
        // IS_COLLISION to −2, which differs from the −1 a touched collision entity leaves.
        // IS_FLYING keeps 7.
        assertEquals("none", SymProperties.MARK_42_TRANSFORM.get(player));
        assertEquals(0, SymProperties.TRANSFORM_TIMER.get(player));
        assertEquals("", SymProperties.ANIMATION.get(player));
        assertEquals(-2, SymProperties.IS_COLLISION.get(player));
        assertEquals(7, SymProperties.IS_FLYING.get(player), "other state stays");
    }
}
