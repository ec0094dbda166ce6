package com.bravomex.sym_industries.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;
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

    public static class_2960 getPower(String name) {
        return new class_2960(MOD_ID, name);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Sym Industries: common start");
    }

    @Override
    public void onInitializeClient() {
        LOGGER.info("Sym Industries: client start");
    }
}
