// Stand-in for Palladium's IIcon: an icon drawn in Palladium's screens, saved through its serializer.
package net.threetag.palladium.util.icon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.threetag.palladium.util.context.DataContext;

public interface IIcon {
    void draw(Minecraft minecraft, GuiGraphics guiGraphics, DataContext context, int x, int y, int width, int height);

    IconSerializer<?> getSerializer();
}
