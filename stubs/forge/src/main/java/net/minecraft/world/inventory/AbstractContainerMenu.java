// Stand-in for Minecraft's AbstractContainerMenu: an open container; changes are sent to the client at once.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    private int broadcasts;

    public void m_38946_() {
        broadcasts++;
    }

}
