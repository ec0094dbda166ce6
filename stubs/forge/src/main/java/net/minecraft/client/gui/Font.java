// Stand-in for Minecraft's Font: draws text (the stand-in draws nothing).
package net.minecraft.client.gui;

public class Font {
}
