// Stand-in for Minecraft's ExplosionDamageCalculator: decides what an explosion may break.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
