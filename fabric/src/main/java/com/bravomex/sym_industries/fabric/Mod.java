package com.bravomex.sym_industries.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Mod implements ModInitializer, ClientModInitializer {
    public static final String MOD_ID = "sym_industries";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Sym Industries: common start");
    }

    @Override
    public void onInitializeClient() {
        LOGGER.info("Sym Industries: client start");
    }
}
