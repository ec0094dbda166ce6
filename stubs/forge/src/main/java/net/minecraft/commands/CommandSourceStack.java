// Stand-in for Minecraft's CommandSourceStack: who runs a command; feedback goes to them.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    private final Entity entity;

    public CommandSourceStack(Entity entity) {
        this.entity = entity;
    }

    public void m_81352_(Component message) {
        if (entity instanceof Player p) {
            p.m_213846_(message);
        }
    }
}
