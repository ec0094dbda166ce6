/*
 * Checks `SymProperties` on real players and the registered Iron Man point icon serializer. When a
 * player logs out, the transform, timer, collision and animation values are reset, and other
 * values are kept. Each new player gets its own defaults and its own ability tag. The icon must
 * read the same value back through JSON and NBT, default `level` to true, and reject a negative or
 * missing amount.
 */
package com.bravomex.sym_industries.forge.util.property;

import com.bravomex.sym_industries.forge.util.icon.IronManPointIcon;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.util.icon.IconSerializer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SymPropertiesTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.start();
    }

    @Test
    void loggingOutResetsTheTransformAndAnimationState() {
        ServerPlayer leaver = Launch.server().addPlayer("Leaver", 0);
        SymProperties.MARK_7_TRANSFORM.set(leaver, "up");
        SymProperties.TRANSFORM_TIMER.set(leaver, 50);
        SymProperties.IS_COLLISION.set(leaver, 3);
        SymProperties.ANIMATION.set(leaver, "suit_up");
        SymProperties.IS_FLYING.set(leaver, 4);
        Launch.server().removePlayer(leaver);
        // After logout the transform is "none", the timer 0, collision -2 and the animation "",
        // while `IS_FLYING` stays 4.
        assertEquals("none", SymProperties.MARK_7_TRANSFORM.get(leaver));
        assertEquals(0, SymProperties.TRANSFORM_TIMER.get(leaver));
        assertEquals(-2, SymProperties.IS_COLLISION.get(leaver));
        assertEquals("", SymProperties.ANIMATION.get(leaver));
        assertEquals(4, SymProperties.IS_FLYING.get(leaver), "the rest is kept");
    }

    @Test
    void everyPlayerStartsWithItsOwnDefaults() {
        ServerPlayer a = Launch.server().addPlayer("A", 0), b = Launch.server().addPlayer("B", 0);
        // Fresh defaults: shield health 50, mark 42 transform "none", cosmetics on, user not
        // valid.
        assertEquals(50f, SymProperties.SHIELD_HEALTH.get(a));
        assertEquals("none", SymProperties.MARK_42_TRANSFORM.get(a));
        assertTrue(SymProperties.SYM_COSMETIC.get(a));
        assertFalse(SymProperties.IS_USER_VALID.get(a));
        // Writing a counter into A's ability tag must leave B's tag empty, so players never share
        // one tag.
        SymProperties.ABILITY_TAG.get(a).m_128405_("open_start", 9);
        assertTrue(SymProperties.ABILITY_TAG.get(b).m_128456_(), "each player has its own ability tag");
        Launch.server().removePlayer(a);
        Launch.server().removePlayer(b);
    }

    @Test
    void pointIconReadsAndWritesJsonAndNbt() {
        @SuppressWarnings("unchecked")
        IconSerializer<IronManPointIcon> serializer = (IconSerializer<IronManPointIcon>) IconSerializer.REGISTRY.get(new ResourceLocation("palladium", "point_iron_man"));
        IronManPointIcon icon = serializer.fromJSON(JsonParser.parseString("{\"amount\": 3, \"level\": false}").getAsJsonObject());
        assertEquals(new IronManPointIcon(3, false), icon);
        assertSame(serializer, icon.getSerializer());
        // Both round trips, NBT and JSON, must give back an icon equal to the original (3, false).
        assertEquals(icon, serializer.fromNBT(serializer.toNBT(icon)));
        assertEquals(icon, serializer.fromJSON(serializer.toJSON(icon)));
        // Without a `level` key the icon reads `level` as true.
        assertTrue(serializer.fromJSON(JsonParser.parseString("{\"amount\": 2}").getAsJsonObject()).level(), "level by default");
        // Both a negative amount and a missing amount must throw a `JsonParseException`.
        for (String bad : new String[]{"{\"amount\": -1}", "{}"}) {
            assertThrows(JsonParseException.class, () -> serializer.fromJSON(JsonParser.parseString(bad).getAsJsonObject()), bad);
        }
    }
}
