/*
 * Bootstraps the mod when Forge constructs this @Mod class. The constructor attaches the block,
 * item, tile-entity, entity and sound deferred registers to the mod event bus and runs the init
 * methods of the condition, icon, property, network and suit systems. It then subscribes this
 * class's static handlers to the Forge game bus. On the physical client it also subscribes the
 * nested Client class to the mod bus, which registers renderers, model layers, Palladium
 * animations and pack render layer parsers. The game-bus handlers pass player ticks, logouts,
 * block breaks, mob deaths and client ticks to helpers in Utils, SymSounds, SymProperties and
 * IronManHelper.
 */
package com.bravomex.sym_industries.forge;

import com.bravomex.sym_industries.forge.block.SymBlocks;
import com.bravomex.sym_industries.forge.client.layers.ThrusterPackRenderLayer;
import com.bravomex.sym_industries.forge.client.layers.UltimateMk25Layer;
import com.bravomex.sym_industries.forge.client.layers.UnibeamLayer;
import com.bravomex.sym_industries.forge.client.models.ThrusterModel;
import com.bravomex.sym_industries.forge.client.models.animations.BarrelRollAnimation;
import com.bravomex.sym_industries.forge.client.models.animations.BulletShieldAnimation;
import com.bravomex.sym_industries.forge.client.models.animations.CombatAnimation;
import com.bravomex.sym_industries.forge.client.renderer.block.DisplayCaseRenderer;
import com.bravomex.sym_industries.forge.client.renderer.block.Mk3ConstructionRenderer;
import com.bravomex.sym_industries.forge.client.renderer.block.StarkComputerRenderer;
import com.bravomex.sym_industries.forge.client.renderer.entities.BlankEntityRenderer;
import com.bravomex.sym_industries.forge.client.renderer.entities.BlastRepulsorRenderer;
import com.bravomex.sym_industries.forge.client.renderer.entities.CollisionEntityRenderer;
import com.bravomex.sym_industries.forge.client.renderer.entities.RocketEntityRenderer;
import com.bravomex.sym_industries.forge.computer.Suits;
import com.bravomex.sym_industries.forge.computer.client.ModelPlayer;
import com.bravomex.sym_industries.forge.condition.ConditionRegistry;
import com.bravomex.sym_industries.forge.entity.SymEntities;
import com.bravomex.sym_industries.forge.entity.tile.SymTileEntities;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.network.Network;
import com.bravomex.sym_industries.forge.sounds.SymSounds;
import com.bravomex.sym_industries.forge.util.IronManHelper;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.icon.IconSerializers;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.threetag.palladium.client.model.animation.PalladiumAnimationRegistry;
import net.threetag.palladium.client.renderer.renderlayer.PackRenderLayerManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@net.minecraftforge.fml.common.Mod(Mod.MOD_ID)
public class Mod {
    /**
     * Namespace of every id built by getPower and id. SymBlocks and the computer screen write
     * "sym_industries" as a literal, so changing this value does not change their ids.
     */
    public static final String MOD_ID = "sym_industries";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    // Palladium power ids: the path is the name (Utils removes every power whose path holds "mk").
    public static final ResourceLocation FLIGHT_POWER = getPower("flight");
    public static final ResourceLocation MK1_FLIGHT_POWER = getPower("mk1_flight");
    public static final ResourceLocation MK_1_POWER = getPower("mk1");
    // The mod ships no particle of its own; Utils.spawnFlameParticles uses the game's flame.
    public static final ResourceLocation FLAME_PARTICLE = new ResourceLocation("minecraft", "flame");

    public Mod() {
        // The mod event bus carries registry and lifecycle events such as FMLClientSetupEvent;
        // game events like ticks go through MinecraftForge.EVENT_BUS instead.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each DeferredRegister creates its entries when the matching registry event fires on this
        // bus. Calling get() on one of their RegistryObjects before then fails, so Client reads
        // them only inside renderer registration.
        SymBlocks.BLOCKS.register(bus);
        SymItems.ITEMS.register(bus);
        SymTileEntities.ENTITIES.register(bus);
        SymEntities.ENTITIES.register(bus);
        SymSounds.SOUNDS.register(bus);
        ConditionRegistry.init();
        IconSerializers.init();
        SymProperties.init();
        Network.init();
        Suits.init();

        // Registering the Class object subscribes only its static @SubscribeEvent methods, so the
        // game handlers below must stay static; the nested Client class is not part of this
        // registration.
        MinecraftForge.EVENT_BUS.register(Mod.class);
        // Client is subscribed only on the physical client, so its handlers are never registered
        // on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.register(Client.class);
        }
        LOGGER.info("Sym Industries: start");
    }

    /**
     * Builds sym_industries:<name>; for example getPower("mk1") gives sym_industries:mk1, and id
     * below does the same for the Client registrations.
     */
    public static ResourceLocation getPower(String name) {
        return new ResourceLocation(MOD_ID, name);
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    // The per-tick helpers check their own state: suit powers, ability sounds, the Mk 25 slam and the energy bars.
    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent e) {
        // PlayerTickEvent is posted at both START and END of every player tick on each logical
        // side; keeping only END runs the work below once per side per tick.
        if (e.phase != TickEvent.Phase.END) return;
        // On the client only the Mk 25 particles run, and the early return keeps the
        // state-changing helpers on the logical server. In single player both sides post this
        // event for the same player.
        if (e.side == LogicalSide.CLIENT) {
            Utils.spawnParticlesMk25(e.player);
            return;
        }
        // On the server each of these runs once per player per tick, in this order.
        Utils.powerUpdate(e.player);
        SymSounds.abilitySounds(e.player);
        Utils.ultimateMk25(e.player);
        Utils.useBar(e.player);
        Utils.useBarMk25(e.player);
    }

    @SubscribeEvent
    public static void loggedOut(PlayerEvent.PlayerLoggedOutEvent e) {
        SymProperties.loggedOutDataReset(e.getEntity());
    }

    // Utils.breakBlock reads the block, so it runs before the block is gone.
    @SubscribeEvent
    public static void breakBlock(BlockEvent.BreakEvent e) {
        // Only a ServerPlayer breaker reaches Utils.breakBlock; a break by any other Player leaves
        // the event untouched.
        if (e.getPlayer() instanceof ServerPlayer player) Utils.breakBlock(player, e.getPos());
    }

    // A mob killed by a player wearing a mark gives that mark one progress point (50 make a skill point).
    @SubscribeEvent
    public static void mobKilled(LivingDeathEvent e) {
        // Counts only kills whose source resolves to a ServerPlayer and whose victim is not a
        // Player, so player-versus-player kills give nothing.
        if (e.getSource().m_7639_() instanceof ServerPlayer player && !(e.getEntity() instanceof Player)) {
            // A mark id of 0 means no mark is worn, and nothing is added. Otherwise the count
            // stored for that mark rises by one; for example 49 becomes 50 for mark 3.
            int mark = Utils.getMkIdByEntity(player);
            if (mark > 0) IronManHelper.setSkillPoints(player, mark, IronManHelper.getSkillPoints(player, mark) + 1);
        }
    }

    // Posted on the client only.
    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent e) {
        // The null check keeps SymSounds.clientSounds from being called with null; filtering on
        // END runs it once per client tick.
        if (e.phase == TickEvent.Phase.END && Minecraft.m_91087_().f_91074_ != null) SymSounds.clientSounds(Minecraft.m_91087_().f_91074_);
    }

    /** The client's mod-bus listeners. */
    public static class Client {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e) {
            // Each entity and block-entity type is paired with a renderer factory; the PROJECTILE
            // entity gets BlankEntityRenderer.
            e.registerEntityRenderer(SymEntities.ROCKET.get(), RocketEntityRenderer::new);
            e.registerEntityRenderer(SymEntities.BLAST_REPULSOR.get(), BlastRepulsorRenderer::new);
            e.registerEntityRenderer(SymEntities.COLLISION.get(), CollisionEntityRenderer::new);
            e.registerEntityRenderer(SymEntities.PROJECTILE.get(), BlankEntityRenderer::new);
            e.registerBlockEntityRenderer(SymTileEntities.MK_3_CONSTRUCTION.get(), Mk3ConstructionRenderer::new);
            e.registerBlockEntityRenderer(SymTileEntities.STARK_COMPUTER.get(), StarkComputerRenderer::new);
            e.registerBlockEntityRenderer(SymTileEntities.DISPLAY_CASE.get(), DisplayCaseRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions e) {
            // Both model layers are baked with a 64 by 64 texture size, and each definition is
            // stored under its model's LAYER_LOCATION key.
            e.registerLayerDefinition(ThrusterModel.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ThrusterModel.createBodyLayer(), 64, 64));
            e.registerLayerDefinition(ModelPlayer.LAYER_LOCATION, () -> LayerDefinition.m_171565_(ModelPlayer.createBodyLayer(), 64, 64));
        }

        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent e) {
            // Each animation is registered under a sym_industries id built by id(), for example
            // sym_industries:barrel_roll.
            PalladiumAnimationRegistry.register(id("barrel_roll"), new BarrelRollAnimation(0));
            PalladiumAnimationRegistry.register(id("bullet_shield"), new BulletShieldAnimation(0));
            PalladiumAnimationRegistry.register(id("combat"), new CombatAnimation(0));
            // Each parser is keyed by a sym_industries id, for example sym_industries:unibeam, so
            // Palladium hands pack render layers named with that id to the matching parse method.
            PackRenderLayerManager.registerParser(id("thruster"), ThrusterPackRenderLayer::parse);
            PackRenderLayerManager.registerParser(id("unibeam"), UnibeamLayer::parse);
            PackRenderLayerManager.registerParser(id("ultimate_mk25"), UltimateMk25Layer::parse);
        }
    }
}
