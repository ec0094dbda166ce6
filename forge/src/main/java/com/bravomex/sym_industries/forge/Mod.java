package com.bravomex.sym_industries.forge;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@net.minecraftforge.fml.common.Mod(Mod.MOD_ID)
public class Mod {
    public static final String MOD_ID = "sym_industries";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    // Palladium power ids: the path is the name (Utils removes every power whose path holds "mk").
    public static final ResourceLocation FLIGHT_POWER = getPower("flight");
    public static final ResourceLocation MK1_FLIGHT_POWER = getPower("mk1_flight");
    public static final ResourceLocation MK_1_POWER = getPower("mk1");
    // The mod ships no particle of its own; Utils.spawnFlameParticles uses the game's flame.
    public static final ResourceLocation FLAME_PARTICLE = new ResourceLocation("minecraft", "flame");

    public Mod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        LOGGER.info("Sym Industries: start");
    }

    public static ResourceLocation getPower(String name) {
        return new ResourceLocation(MOD_ID, name);
    }
}
