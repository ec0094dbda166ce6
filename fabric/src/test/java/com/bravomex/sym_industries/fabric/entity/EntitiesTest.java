/*
 * Tests the mod's projectile and collision entities in a running game. Before each test, start
 * opens a fresh game and takes the player and its level, and stand places entities at offsets from
 * the player. A test then fires a rocket, repulsor or projectile through the Utils spawn helpers,
 * advances ticks with tick, and checks which entities kept 20 from method_6032 and whether the
 * shot was removed. spawned returns the last matching entity in the level, so it has to be called
 * right after the spawn it is looking for. firstHitOnly calls start itself, so each shot it checks
 * runs in its own game.
 */
package com.bravomex.sym_industries.fabric.entity;

import com.bravomex.sym_industries.fabric.TestHost;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import com.mojang.authlib.GameProfile;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.UUID;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EntitiesTest {
    /**
     * Replaced by start before every test; level comes from the player, so stands and shots share
     * the player's world.
     */
    Launch.Game game;
    class_3222 player;
    class_1937 level;

    @BeforeEach
    void start() throws Exception {
        game = Launch.start();
        player = game.player();
        level = player.method_37908();
    }

    class_1531 stand(double dx, double dz) {
        // Stands sit at y 0, at the player's x and z moved by dx and dz; for example, stand(0, 5)
        // is 5 along +z from the player.
        class_1531 stand = new class_1531(level, player.method_23317() + dx, 0, player.method_23321() + dz);
        level.method_8649(stand);
        return stand;
    }

    <T extends class_1297> T spawned(Class<T> type) {
        // reduce keeps the second of each pair, so the result is the last entity of that type in
        // level.entities(). orElseThrow fails the test if there is none.
        return level.entities().stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> b).orElseThrow();
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            game.tick();
        }
    }

    @Test
    void rocketDamagesAllAroundTheEntityItHitsButItsOwner() {
        // hit lies near the line along +z, beside is 2.5 to its side, and far is 15 out; the blast
        // is expected to reach beside but not far.
        class_1531 hit = stand(-0.3, 3), beside = stand(2.5, 3), far = stand(0, 15);
        Utils.spawnRockets(player, "right_arm", 5);
        RocketEntity rocket = spawned(RocketEntity.class);
        tick(5);
        assertTrue(rocket.method_31481());
        // hit and beside both dropping to 15 while far and the owner stay at 20 shows the damage
        // spreads around the impact but leaves the firing player out.
        assertEquals(15, hit.method_6032());
        assertEquals(15, beside.method_6032());
        assertEquals(20, far.method_6032());
        assertEquals(20, player.method_6032());
    }

    /** The shot flies past its owner, put in its way once it has left, and ends on the first stand only. */
    void firstHitOnly(Consumer<class_3222> shoot, Class<? extends class_1682> type, float health) throws Exception {
        // A fresh game per call means the second shot from the caller starts with no stands or
        // shots left over from the first.
        start();
        shoot.accept(player);
        class_1682 shot = spawned(type);
        tick(1);
        // After one tick the shot has left its owner. Moving the player 2 along z ahead of the
        // shot puts the owner in its path, and the owner still reads 20 afterwards.
        player.method_5814(shot.method_23317(), 0, shot.method_23321() + 2);
        // The stands are placed after the shot, at 5 and 7 along z; only the nearer one is
        // expected to lose value.
        class_1531 first = stand(0, 5), second = stand(0, 7);
        tick(3);
        assertTrue(shot.method_31481());
        assertEquals(20, player.method_6032());
        assertEquals(health, first.method_6032());
        assertEquals(20, second.method_6032());
    }

    @Test
    void repulsorAndProjectileHitTheFirstEntityNotTheirOwner() throws Exception {
        // The expected values follow 20 minus the amount given to each helper: 20 − 4 = 16 for the
        // repulsor and 20 − 6 = 14 for the projectile.
        firstHitOnly(p -> Utils.spawnRepulsor(p, 4), BlastRepulsorEntity.class, 16);
        firstHitOnly(p -> Utils.spawnProjectile(p, 6), ProjectileEntity.class, 14);
    }

    @Test
    void collisionEntityFollowsBelowItsMark25OwnerUntilTouchedOrHitByAnother() {
        TestHost.wear(game, "25");
        CollisionEntity collision = new CollisionEntity(level, player);
        level.method_8649(collision);
        tick(2);
        player.method_5814(3, 10, 4);
        tick(1);
        // One tick after the player moves, the entity must match the player's position through the
        // (0, 2, 0) offset within 1e-6, which is the placement below its owner that the test name
        // describes.
        assertEquals(0, collision.method_19538().method_1020(player.method_19538()).method_1031(0, 2, 0).method_1033(), 1e-6);
        assertEquals("-1", SymProperties.ANIMATION.get(player));
        // A new stand moved onto the collision entity's position is the touch. After the next tick
        // the entity is removed and IS_COLLISION reads -1.
        stand(0, 0).method_5814(collision.method_23317(), collision.method_23318(), collision.method_23321());
        tick(1);
        assertTrue(collision.method_31481());
        assertEquals(-1, SymProperties.IS_COLLISION.get(player));

        CollisionEntity second = new CollisionEntity(level, player);
        level.method_8649(second);
        class_3222 guest = new class_3222(game.server(), game.server().method_30002(), new GameProfile(UUID.randomUUID(), "Guest"));
        // An interaction by the owner returns field_5811 and leaves the entity. An interaction by
        // a second player returns field_5812, removes it, and lowers the owner from 20 to 18.
        assertEquals(class_1269.field_5811, second.method_5688(player, class_1268.field_5808));
        assertEquals(class_1269.field_5812, second.method_5688(guest, class_1268.field_5808));
        assertTrue(second.method_31481());
        assertEquals(18, player.method_6032());
    }

    @Test
    void spawnHelpersAimFromTheirOffsets() {
        Utils.spawnRockets(player, "left_arm", 3);
        RocketEntity rocket = spawned(RocketEntity.class);
        assertEquals("left_arm", rocket.type);
        // Left-arm rockets start 0.35 along x from the player at height 1.62 − 0.40, with 1.5 of z
        // velocity.
        assertEquals(player.method_23317() + 0.35, rocket.method_23317(), 1e-6);
        assertEquals(1.62 - 0.40, rocket.method_23318(), 1e-6);
        assertEquals(1.5, rocket.method_18798().field_1350, 1e-6);

        // ultimateAbility with "right" starts the rocket 0.3 the other way along x and tilts it
        // up: y velocity 1.5 × sin 20°, about 0.513.
        Utils.ultimateAbility(player, 3, "right");
        rocket = spawned(RocketEntity.class);
        assertEquals(player.method_23317() - 0.3, rocket.method_23317(), 1e-6);
        assertEquals(1.5 * Math.sin(Math.toRadians(20)), rocket.method_18798().field_1351, 1e-6);

        Utils.spawnRepulsor(player, 4);
        BlastRepulsorEntity repulsor = spawned(BlastRepulsorEntity.class);
        // The repulsor carries the damage passed in, starts at 1.62 − 0.25 and moves at speed 5.
        assertEquals(4, repulsor.damage);
        assertEquals(1.62 - 0.25, repulsor.method_23318(), 1e-6);
        assertEquals(5, repulsor.method_18798().method_1033(), 1e-6);

        Utils.spawnProjectile(player, 6);
        ProjectileEntity projectile = spawned(ProjectileEntity.class);
        assertEquals(player, projectile.method_24921());
        // The projectile's owner is the player, and it starts at the player's x and z at height
        // 1.62 − 0.2.
        assertEquals(0, projectile.method_19538().method_1020(new class_243(player.method_23317(), 1.62 - 0.2, player.method_23321())).method_1033(), 1e-6);
    }
}
