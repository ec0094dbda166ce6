// Stand-in for FML's FMLEnvironment: the physical side the game runs on (the stand-in runs a client with its server).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() {
    }
}
