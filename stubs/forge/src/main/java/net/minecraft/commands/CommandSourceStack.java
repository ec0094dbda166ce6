// Stand-in for Minecraft's CommandSourceStack: who runs a command, with what permission; feedback goes to them.
package net.minecraft.commands;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import java.util.function.Supplier;

public class CommandSourceStack {
    private final Entity entity;
    private final int permissionLevel;

    public CommandSourceStack(Entity entity, int permissionLevel) {
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public Entity m_81373_() {
        return entity;
    }

    public ServerPlayer m_81375_() throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        if (entity instanceof ServerPlayer p) {
            return p;
        }
        throw new com.mojang.brigadier.exceptions.CommandSyntaxException("A player is required to run this command here");
    }

    public MinecraftServer m_81377_() {
        return entity.m_20194_();
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        if (entity instanceof Player p) {
            p.m_213846_(message.get());
        }
    }

    public void m_81352_(Component message) {
        if (entity instanceof Player p) {
            p.m_213846_(Component.m_237113_(message.getString()).m_130940_(ChatFormatting.RED));
        }
    }
}
