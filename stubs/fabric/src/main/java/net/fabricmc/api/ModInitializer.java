// Stand-in for Fabric loader's ModInitializer: the "main" entrypoint, run on both sides of the game.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
