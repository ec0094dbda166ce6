/*
 * Serves as both the server and client entry point: onInitialize sets up blocks, items, entities,
 * sounds, abilities, conditions, properties, suits, networking, a creative tab and three commands,
 * then hooks per-player server ticks, disconnects and kills. onInitializeClient registers entity
 * and block entity renderers, model layers and Palladium animations, and hooks client ticks, block
 * use and screen init. Power ids built by getPower tie the two sides together: hasPowerScreen
 * looks up the worn mark's power by such an id to decide whether Palladium's powers screen gets
 * the PowerScreen widget.
 */
package com.bravomex.sym_industries.fabric;

import com.bravomex.sym_industries.fabric.ability.IronManSuit;
import com.bravomex.sym_industries.fabric.ability.SymAbilities;
import com.bravomex.sym_industries.fabric.block.SymBlocks;
import com.bravomex.sym_industries.fabric.client.gui.PowerScreen;
import com.bravomex.sym_industries.fabric.client.models.ThrusterModel;
import com.bravomex.sym_industries.fabric.client.models.animations.*;
import com.bravomex.sym_industries.fabric.client.renderer.block.DisplayCaseRenderer;
import com.bravomex.sym_industries.fabric.client.renderer.block.Mk3ConstructionRenderer;
import com.bravomex.sym_industries.fabric.client.renderer.block.StarkComputerRenderer;
import com.bravomex.sym_industries.fabric.client.renderer.entities.BlankEntityRenderer;
import com.bravomex.sym_industries.fabric.client.renderer.entities.BlastRepulsorRenderer;
import com.bravomex.sym_industries.fabric.client.renderer.entities.CollisionEntityRenderer;
import com.bravomex.sym_industries.fabric.client.renderer.entities.RocketEntityRenderer;
import com.bravomex.sym_industries.fabric.command.ImpointsAdminCommand;
import com.bravomex.sym_industries.fabric.command.ImpointsCheckCommand;
import com.bravomex.sym_industries.fabric.command.PatreonStarCommand;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.computer.client.ModelPlayer;
import com.bravomex.sym_industries.fabric.condition.ConditionRegistry;
import com.bravomex.sym_industries.fabric.entity.SymEntities;
import com.bravomex.sym_industries.fabric.entity.tile.SymTileEntities;
import com.bravomex.sym_industries.fabric.items.SymItems;
import com.bravomex.sym_industries.fabric.network.Network;
import com.bravomex.sym_industries.fabric.sounds.SymSounds;
import com.bravomex.sym_industries.fabric.sounds.SymSoundsClient;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.icon.IconSerializers;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5607;
import net.minecraft.class_7923;
import net.threetag.palladium.client.PalladiumClientEvents;
import net.threetag.palladium.client.screen.power.PowersScreen;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.PowerManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class Mod implements ModInitializer, ClientModInitializer {
    public static final String MOD_ID = "sym_industries";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    // Palladium power ids: the path is the name (Utils removes every power whose path holds "mk").
    public static final class_2960 FLIGHT_POWER = getPower("flight");
    public static final class_2960 MK1_FLIGHT_POWER = getPower("mk1_flight");
    public static final class_2960 MK_1_POWER = getPower("mk1");
    // Namespaces of add-ons whose mark_<n>_chestplate also counts as a suit (Utils.getMkByEntity).
    public static final List<String> SYM_ADDONS = new ArrayList<>();
    // Palladium plays animations by priority; all of these share one.
    private static final int ANIMATION_PRIORITY = 0;

    /**
     * Builds an id in the sym_industries namespace from the given path, e.g. getPower("mk3") gives
     * sym_industries:mk3.
     */
    public static class_2960 getPower(String name) {
        return new class_2960(MOD_ID, name);
    }

    @Override
    public void onInitialize() {
        SymBlocks.init();
        SymItems.init();
        SymTileEntities.init();
        SymEntities.init();
        SymSounds.SOUNDS.register();
        SymAbilities.ABILITIES.register();
        ConditionRegistry.init();
        IconSerializers.init();
        SymProperties.init();
        Suits.init();
        Network.init();
        // Registers SymCreativeTab.RINGS under the id sym_industries:rings.
        class_2378.method_10230(class_7923.field_44687, new class_2960(MOD_ID, "rings"), SymCreativeTab.RINGS);
        // Commands go through this callback, so all three are added again each time the dispatcher
        // is built; access and environment are ignored, so they register in every environment.
        CommandRegistrationCallback.EVENT.register((dispatcher, access, environment) -> {
            ImpointsCheckCommand.register(dispatcher);
            ImpointsAdminCommand.register(dispatcher);
            PatreonStarCommand.register(dispatcher);
        });
        // Runs after every server tick for each player in the server's player list, calling the
        // five helpers in this order for one player before moving to the next.
        ServerTickEvents.END_SERVER_TICK.register(server -> server.method_3760().method_14571().forEach(player -> {
            Utils.powerUpdate(player);
            SymSounds.abilitySounds(player);
            Utils.ultimateMk25(player);
            Utils.useBarMk1(player);
            Utils.useBarMk25(player);
        }));
        // When a connection closes, the player held by its handler is passed to
        // SymProperties.loggedOutDataReset.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> SymProperties.loggedOutDataReset(handler.field_14140));
        // Only a player killing a non-player while Utils.isIronMan holds is rewarded: the mark
        // from getMkByEntity gains one skill point, e.g. 4 becomes 5; killing another player gives
        // nothing.
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((level, killer, killed) -> {
            if (killer instanceof class_1657 player && !(killed instanceof class_1657) && Utils.isIronMan(player)) {
                String mark = Utils.getMkByEntity(player);
                IronManHelper.setSkillPoints(player, mark, IronManHelper.getSkillPoints(player, mark) + 1);
            }
        });
    }

    @Override
    public void onInitializeClient() {
        // Each of the four custom entity types gets its renderer; PROJECTILE uses
        // BlankEntityRenderer.
        EntityRendererRegistry.register(SymEntities.PROJECTILE, BlankEntityRenderer::new);
        EntityRendererRegistry.register(SymEntities.BLAST_REPULSOR, BlastRepulsorRenderer::new);
        EntityRendererRegistry.register(SymEntities.COLLISION, CollisionEntityRenderer::new);
        EntityRendererRegistry.register(SymEntities.ROCKET, RocketEntityRenderer::new);
        // The three block entity types are bound to their renderers; DisplayCaseBlock relies on
        // DisplayCaseRenderer because it returns an entity-block render shape.
        BlockEntityRendererRegistry.register(SymTileEntities.DISPLAY_CASE, DisplayCaseRenderer::new);
        BlockEntityRendererRegistry.register(SymTileEntities.MK_3_CONSTRUCTION, Mk3ConstructionRenderer::new);
        BlockEntityRendererRegistry.register(SymTileEntities.STARK_COMPUTER, StarkComputerRenderer::new);
        // Both model layers are baked with a 64×64 texture size, so their UVs must fit that sheet.
        EntityModelLayerRegistry.registerModelLayer(ThrusterModel.LAYER_LOCATION, () -> class_5607.method_32110(ThrusterModel.createBodyLayer(), 64, 64));
        EntityModelLayerRegistry.registerModelLayer(ModelPlayer.LAYER_LOCATION, () -> class_5607.method_32110(ModelPlayer.createBodyLayer(), 64, 64));
        // Seven animations are added under sym_industries ids, all at ANIMATION_PRIORITY; the
        // mk1_flight animation uses the same path as MK1_FLIGHT_POWER.
        PalladiumClientEvents.REGISTER_ANIMATIONS.register(registry -> {
            registry.accept(new class_2960(MOD_ID, "bullet_shield_animation"), new BulletShieldAnimation(ANIMATION_PRIORITY));
            registry.accept(new class_2960(MOD_ID, "combat_animation"), new CombatAnimation(ANIMATION_PRIORITY));
            registry.accept(new class_2960(MOD_ID, "flight_animation"), new FlightAnimation(ANIMATION_PRIORITY));
            registry.accept(new class_2960(MOD_ID, "fly_hovering_animation"), new FlyHoveringAnimation(ANIMATION_PRIORITY));
            registry.accept(new class_2960(MOD_ID, "mk1_flight"), new Mk1Flight(ANIMATION_PRIORITY));
            registry.accept(new class_2960(MOD_ID, "mk6_ultimate_animation"), new Mk6UltimateAnimation(ANIMATION_PRIORITY));
            registry.accept(new class_2960(MOD_ID, "unibeam_animation"), new UnibeamAnimation(ANIMATION_PRIORITY));
        });
        // Runs only while a local player exists: client sounds play for that player, and Mk25
        // particles are spawned for every player in the client world.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                SymSoundsClient.clientSounds(client.field_1724);
                client.field_1687.method_18456().forEach(Utils::spawnParticlesMk25);
            }
        });
        // Fires on every block use; off the client side or on any block other than STARK_COMPUTER
        // it returns field_5811 and leaves the use to other handlers, otherwise it opens the
        // screen and returns field_5812.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            if (!level.field_9236 || level.method_8320(hit.method_17777()).method_26204() != SymBlocks.STARK_COMPUTER) {
                return class_1269.field_5811;
            }
            Utils.openScreen();
            return class_1269.field_5812;
        });
        // After any screen initialises, only Palladium's PowersScreen with a local player whose
        // mark power enables power_screen gets a PowerScreen at half the width and height, e.g.
        // 427,240 for an 854×480 screen, sized 400×240 with a press handler that does nothing.
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof PowersScreen powers && client.field_1724 != null && hasPowerScreen(client.field_1724)) {
                Screens.getButtons(powers).add(new PowerScreen(powers, width / 2, height / 2, 400, 240, button -> {}));
            }
        });
    }

    /** Whether the worn mark's power has the iron_man ability with power_screen on. */
    private static boolean hasPowerScreen(class_1657 player) {
        // The power id is "mk" plus the worn mark, e.g. mark "3" gives sym_industries:mk3; holder
        // is null when the player has no power handler.
        IPowerHolder holder = PowerManager.getPowerHandler(player).map(h -> h.getPowerHolder(PowerManager.getInstance(player.method_37908()).getPower(getPower("mk" + Utils.getMkByEntity(player))))).orElse(null);
        // True only if at least one of the holder's abilities is configured as IRON_MAN_SUIT and
        // has POWER_SCREEN set; a null holder gives false.
        return holder != null && holder.getAbilities().values().stream().anyMatch(a -> a.getConfiguration().getAbility() == SymAbilities.IRON_MAN_SUIT.get() && a.getProperty(IronManSuit.POWER_SCREEN));
    }
}
