// Stand-in for Fabric loader's ClientModInitializer: the "client" entrypoint, run on the client only.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
