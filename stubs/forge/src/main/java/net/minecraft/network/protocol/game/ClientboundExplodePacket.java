// Stand-in for Minecraft's ClientboundExplodePacket: tells a client where an explosion was and how it was pushed.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.phys.Vec3;

import java.util.List;

public record ClientboundExplodePacket(double x, double y, double z, float power, List<BlockPos> toBlow, Vec3 knockback)
        implements Packet<ClientGamePacketListener> {
}
