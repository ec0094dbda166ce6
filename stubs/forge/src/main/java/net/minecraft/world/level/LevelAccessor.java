// Stand-in for Minecraft's LevelAccessor: a level's blocks, entities and writes.
package net.minecraft.world.level;

public interface LevelAccessor extends EntityGetter, LevelWriter, SignalGetter {
}
