package com.bravomex.sym_industries.forge;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@net.minecraftforge.fml.common.Mod(Mod.MOD_ID)
public class Mod {
    public static final String MOD_ID = "sym_industries";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public Mod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        LOGGER.info("Sym Industries: start");
    }
}
