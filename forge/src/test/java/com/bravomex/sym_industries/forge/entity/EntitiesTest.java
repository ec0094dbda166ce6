/*
 * Spawns rockets, repulsor blasts, projectiles and collision entities from a server player, then
 * checks whom they damage, where they start, when they vanish and what the collision entity does
 * to its owner. One player named Shooter is added before all tests and removed after them.
 * cleanUp() runs both before and after each test: it discards every entity listed in spawned,
 * empties the chest slot, removes all superpowers, sets IS_COLLISION back to 0 and resets the
 * player's other state. Each test calls at() with its own x (300, 320, 340, 360, 380, 400), so
 * stands from one scenario stay clear of shots from another. last() adds each entity it returns to
 * spawned, so shots created inside Utils are cleaned up too.
 */
package com.bravomex.sym_industries.forge.entity;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.TestSuit;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladiumcore.network.NetworkManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EntitiesTest {
    static ServerPlayer p;
    /**
     * Entities for cleanUp() to discard; stand() and last() add to it, and the collision test adds
     * its entities directly.
     */
    final List<Entity> spawned = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        Launch.start();
        p = Launch.server().addPlayer("Shooter", 0);
    }

    @AfterAll
    static void leave() {
        Launch.server().removePlayer(p);
    }

    @BeforeEach
    @AfterEach
    void cleanUp() {
        spawned.forEach(Entity::m_146870_);
        p.m_6034_(0, 64, 0);
        p.m_146926_(0);
        p.m_21153_(20);
        p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        SuperpowerUtil.getSuperpowerIds(p).forEach(id -> SuperpowerUtil.removeSuperpower(p, id));
        // The collision test leaves IS_COLLISION at -1, so it goes back to 0 here.
        SymProperties.IS_COLLISION.set(p, 0);
    }

    /** The player stands at (x, 100, 0) looking south (+z). */
    void at(double x) {
        p.m_6034_(x, 100, 0);
        p.m_146922_(0);
        p.m_20334_(0, 0, 0);
    }

    /**
     * Spawns an armor stand at (x, 100, z), the height at() gives the player, and records it for
     * cleanup; the assertions treat 20 as its untouched health.
     */
    ArmorStand stand(double x, double z) {
        ArmorStand stand = new ArmorStand(EntityType.f_20529_, p.m_9236_());
        stand.m_6034_(x, 100, z);
        p.m_9236_().m_7967_(stand);
        spawned.add(stand);
        return stand;
    }

    <T extends Entity> T last(Class<T> type) {
        // Walks the entity list from its end and takes the last match, which the tests use as the
        // shot a Utils call just spawned.
        List<Entity> all = p.m_9236_().entities();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i))) {
                spawned.add(all.get(i));
                return type.cast(all.get(i));
            }
        }
        // fail() throws, so the method never returns when no entity matches.
        return fail("no " + type.getSimpleName());
    }

    void tickUntilGone(Entity e) {
        // Ticks at most 80 times and stops once the entity is removed; the assertion fails if it
        // lasts longer.
        for (int i = 0; i < 80 && !e.m_213877_(); i++) Launch.tick();
        assertTrue(e.m_213877_());
    }

    @Test
    void rocketsHitAllAroundButTheOwnerWhileRepulsorsAndProjectilesHitOne() {
        at(300);
        // Stands 6 ahead: hit on the line, near 2.5 blocks to the side, far 10 to the side.
        ArmorStand hit = stand(300, 6), near = stand(302.5, 6), far = stand(310, 6);
        Utils.spawnRockets(p, "right_arm", 6);
        RocketEntity rocket = last(RocketEntity.class);
        assertEquals("right_arm", rocket.type);
        assertSame(p, rocket.m_19749_());
        // A right_arm rocket starts 0.4 below eye height, for example at 100 + eye height - 0.4.
        assertEquals(100 + p.m_20192_() - 0.4, rocket.m_20186_(), 1e-4);
        assertTrue(rocket.m_20184_().f_82481_ > 1.4, "shot along the look");
        tickUntilGone(rocket);
        // The stand on the line and the one 2.5 away each drop from 20 to 14, losing the 6 passed
        // to spawnRockets, while the stand 10 away and the owner keep 20.
        assertEquals(14, hit.m_21223_());
        assertEquals(14, near.m_21223_());
        assertEquals(20, far.m_21223_());
        assertEquals(20, p.m_21223_(), "the owner is spared");

        at(320);
        ArmorStand target = stand(320, 8), beside = stand(322.5, 8);
        Utils.spawnRepulsor(p, 4);
        tickUntilGone(last(BlastRepulsorEntity.class));
        Utils.spawnProjectile(p, 7);
        tickUntilGone(last(ProjectileEntity.class));
        // The target drops from 20 to 9, losing 11, the sum of the 4 and 7 passed; the stand 2.5
        // away keeps 20, so neither shot reaches beside it.
        assertEquals(9, target.m_21223_());
        assertEquals(20, beside.m_21223_());
    }

    @Test
    void aRocketOnABlockExplodesOnlyWithMobGriefing() {
        at(340);
        // A block set one above the player's height, in the rocket's path.
        BlockPos wall = new BlockPos(339, 101, 5);
        p.m_9236_().m_46597_(wall, Blocks.f_50069_.m_49966_());
        ArmorStand stand = stand(342.5, 4);
        Utils.spawnRockets(p, "shoulder_right", 5);
        tickUntilGone(last(RocketEntity.class));
        assertTrue(p.m_9236_().m_8055_(wall).m_60795_());
        // The stand at 342.5 takes both the area damage and the blast, so it falls below 15 from
        // 20.
        assertTrue(stand.m_21223_() < 15, "area damage and the blast");

        // The rule goes off for the second shot and back on before the assertion, so a failing
        // assertion cannot leave it off for later tests.
        GameRules.BooleanValue griefing = p.m_9236_().m_46469_().m_46170_(GameRules.f_46132_);
        griefing.m_46246_(false, null);
        p.m_9236_().m_46597_(wall, Blocks.f_50069_.m_49966_());
        Utils.spawnRockets(p, "shoulder_right", 5);
        tickUntilGone(last(RocketEntity.class));
        griefing.m_46246_(true, null);
        assertFalse(p.m_9236_().m_8055_(wall).m_60795_());
        // Replaces the wall with another block state, so it does not stay in the world after this
        // test.
        p.m_9236_().m_46597_(wall, Blocks.f_50016_.m_49966_());
    }

    @Test
    void shotsIntoTheSkyExpireAndTheUltimateRocketClimbs() {
        at(360);
        // Pitch -90 sends all three shots up into the open sky, where nothing stops them.
        p.m_146926_(-90);
        Utils.spawnRockets(p, "left_arm", 1);
        RocketEntity rocket = last(RocketEntity.class);
        Utils.spawnRepulsor(p, 1);
        BlastRepulsorEntity repulsor = last(BlastRepulsorEntity.class);
        Utils.spawnProjectile(p, 1);
        ProjectileEntity projectile = last(ProjectileEntity.class);
        // After 40 ticks only the projectile is gone; after 20 more, 60 in all, the rocket and the
        // repulsor are gone too.
        for (int i = 0; i < 40; i++) Launch.tick();
        assertTrue(projectile.m_213877_());
        assertFalse(rocket.m_213877_() || repulsor.m_213877_());
        for (int i = 0; i < 20; i++) Launch.tick();
        assertTrue(rocket.m_213877_() && repulsor.m_213877_());

        // The look and the motion are set downward and to zero before the ultimate, yet the
        // assertion expects an upward y speed.
        p.m_146926_(60);
        p.m_20334_(0, 0, 0);
        p.m_6853_(true);
        Utils.ultimateAbility(p, 1, "left");
        assertTrue(last(RocketEntity.class).m_20184_().f_82480_ > 0, "pitch -20 whatever the look");
        // With this chestplate worn, a right_arm rocket starts 1.0 above eye height instead of 0.4
        // below it.
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(TestSuit.item("mark_38_chestplate")));
        Utils.spawnRockets(p, "right_arm", 1);
        assertEquals(100 + p.m_20192_() + 1.0, last(RocketEntity.class).m_20186_(), 1e-4, "Mark 38 fires from above");
    }

    @Test
    void aRocketsSpawnDataGivesTheClientItsAnglesAndType() {
        at(400);
        p.m_146926_(-30);
        Utils.spawnRockets(p, "shoulder_left", 2);
        RocketEntity rocket = last(RocketEntity.class);
        // A fresh client-world rocket is fed the server rocket's spawn data, so the asserts prove
        // that the packet alone carries both angles and the type.
        RocketEntity copy = new RocketEntity(SymEntities.ROCKET.get(), Launch.client().f_91073_);
        copy.loadAdditionalSpawnData(((NetworkManager.SpawnEntityPacket) rocket.m_5654_()).getSpawnData());
        assertEquals(rocket.m_146909_(), copy.m_146909_());
        assertEquals(rocket.m_146908_(), copy.m_146908_());
        assertEquals("shoulder_left", copy.type, "the model is chosen by it");
    }

    @Test
    void theCollisionEntityFollowsItsMark25OwnerUntilSomethingEndsIt() {
        TestSuit.power("mk25");
        at(380);
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(TestSuit.item("mark_25_chestplate")));
        // One tick after the chestplate goes on, the full-suit check passes.
        Launch.tick();
        assertTrue(Utils.isFullSuit(p, 25), "powerUpdate grants mk25");

        CollisionEntity collision = new CollisionEntity(p.m_9236_(), p);
        collision.m_6034_(380, 98, 0);
        p.m_9236_().m_7967_(collision);
        spawned.add(collision);
        // After one tick ANIMATION is "1" and the entity sits 2 below the player; after the next
        // tick ANIMATION is "-1".
        Launch.tick();
        assertEquals("1", SymProperties.ANIMATION.get(p));
        assertEquals(new Vec3(380, p.m_20186_() - 2, 0), collision.m_20182_());
        Launch.tick();
        assertEquals("-1", SymProperties.ANIMATION.get(p));
        // An armor stand moved 0.2 into the entity ends it within one tick and sets IS_COLLISION
        // to -1.
        stand(380, 0).m_6034_(380, 98, 0.2);
        Launch.tick();
        assertTrue(collision.m_213877_());
        assertEquals(-1, SymProperties.IS_COLLISION.get(p));

        // Cleared again because the previous ending left -1.
        SymProperties.IS_COLLISION.set(p, 0);
        CollisionEntity second = new CollisionEntity(p.m_9236_(), p);
        second.m_6034_(380, 98, 0);
        p.m_9236_().m_7967_(second);
        spawned.add(second);
        ServerPlayer other = Launch.server().addPlayer("Other", 0);
        // Another player interacting with it removes it at once, and the owner drops from 20 to
        // 18.
        second.m_6096_(other, InteractionHand.MAIN_HAND);
        Launch.server().removePlayer(other);
        assertTrue(second.m_213877_());
        assertEquals(18, p.m_21223_());

        SymProperties.IS_COLLISION.set(p, 0);
        CollisionEntity third = new CollisionEntity(p.m_9236_(), p);
        third.m_6034_(380, 98, 0);
        p.m_9236_().m_7967_(third);
        spawned.add(third);
        // Taking off the chestplate and removing mk25 ends the third entity within one tick.
        p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        SuperpowerUtil.removeSuperpower(p, Mod.getPower("mk25"));
        Launch.tick();
        assertTrue(third.m_213877_(), "the suit is gone");
        assertEquals(-1, SymProperties.IS_COLLISION.get(p));
    }
}
