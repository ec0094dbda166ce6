// Stand-in for Minecraft's Screen: a GUI screen with a title, size and widgets (nothing is drawn).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** Sets the screen's size and runs its init. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<AbstractWidget> m_6702_() {
        return widgets;
    }

    public void m_86600_() {
    }

    public void m_280273_(GuiGraphics graphics) {
    }

    /** Draws the widgets (each notes whether the mouse is over it). */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : new ArrayList<>(widgets)) {
            w.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** Hands the click to the first widget under the mouse. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget w : new ArrayList<>(widgets)) {
            if (w.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public boolean m_7043_() {
        return true;
    }

}
