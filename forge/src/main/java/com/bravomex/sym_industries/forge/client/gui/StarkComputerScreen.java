/*
 * Client screen of the Stark computer. Arrow buttons cycle the selected Suit with wrap-around.
 * Each frame it draws the scaled background, the suit name and the suit, plus the recipe while the
 * craft button is hovered. Pressing CRAFT sends a PacketStarkComputer with the suit id and recipe
 * stacks. On a switch the previous suit is kept in oldSuit and direction flags are set on both
 * suits. A shared tick counter, reset on each switch, is pushed into both suits every screen tick.
 */
package com.bravomex.sym_industries.forge.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.bravomex.sym_industries.forge.computer.Suit;
import com.bravomex.sym_industries.forge.computer.Suits;
import com.bravomex.sym_industries.forge.network.PacketStarkComputer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class StarkComputerScreen extends Screen {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("sym_industries", "textures/gui/stark_computer_screen.png");
    /**
     * The texture is 726 by 489 and is drawn at GUI_SCALE, about 327 by 220 on screen.
     */
    private static final int GUI_WIDTH = 726;
    private static final int GUI_HEIGHT = 489;
    private static final int BUTTON_WIDTH = 40;
    private static final int BUTTON_HEIGHT = 40;
    private static final float GUI_SCALE = 0.45F;

    private SymButton2 button1;
    private SymButton rightButton;
    private SymButton leftButton;
    private SymButton craftButton;
    /**
     * selectedSuit and oldSuit start null and are set in init, which runs before ticking and
     * rendering.
     */
    public Suit selectedSuit = null;
    public Suit oldSuit = null;
    /**
     * Key into Suits.SUITS, kept between 1 and its size.
     */
    public int selectedSuitId = 1;
    /**
     * Ticks since the last switch, from 0 to 999.
     */
    private int tick;

    public StarkComputerScreen() {
        super(Component.m_237113_("stark_computer"));
    }

    @Override
    protected void m_7856_() {
        // Every init starts both suits and the id on MARK_1.
        this.selectedSuit = Suits.MARK_1;
        this.selectedSuitId = 1;
        this.oldSuit = Suits.MARK_1;
        Suits.updateCraft();
        this.selectedSuit.setCraft(Suits.MARK_1.getCraft());
        this.selectedSuit.setEquip(Suits.MARK_1.getEquip());
        this.button1 = new SymButton2((this.f_96543_ / 2), (this.f_96544_ / 2), BUTTON_WIDTH, BUTTON_HEIGHT, Component.m_237113_(""), button -> {

        });
        // Suit ids run 1..Suits.SUITS.size() and wrap at both ends; an id without an entry gives
        // MARK_42.
        this.rightButton = new SymButton((this.f_96543_ / 2), (this.f_96544_ / 2), 20, 20, Component.m_237113_(">>>"), new ResourceLocation("sym_industries:textures/blank.png"), 256, 256, button -> {
            this.tick = 0;
            this.oldSuit = this.selectedSuit;
            this.selectedSuitId++;
            // Example with 5 suits: from id 5 a right click gives 6, which wraps to 1; from id 1 a
            // left click gives 0, which wraps to 5.
            if (this.selectedSuitId > Suits.SUITS.size()) {
                this.selectedSuitId = 1;
            }
            this.selectedSuit = Suits.SUITS.get(selectedSuitId);
            if (this.selectedSuit == null) {
                this.selectedSuit = Suits.MARK_42;
            }
            this.oldSuit.clear();
            this.selectedSuit.clear();
            // With one suit the id stays 1, so oldSuit and selectedSuit are the same object; it
            // gets both flags, and render draws it once.
            this.selectedSuit.fromRight = true;
            this.oldSuit.inLeft = true;
        });
        this.leftButton = new SymButton((this.f_96543_ / 2), (this.f_96544_ / 2), BUTTON_WIDTH, BUTTON_HEIGHT, Component.m_237113_("<<<"), new ResourceLocation("sym_industries:textures/blank.png"), 256, 256, button -> {
            this.tick = 0;
            this.oldSuit = this.selectedSuit;
            this.selectedSuitId--;
            if (this.selectedSuitId <= 0) {
                this.selectedSuitId = Suits.SUITS.size();
            }
            this.selectedSuit = Suits.SUITS.get(selectedSuitId);
            if (this.selectedSuit == null) {
                this.selectedSuit = Suits.MARK_42;
            }
            this.oldSuit.clear();
            this.selectedSuit.clear();
            this.selectedSuit.fromLeft = true;
            this.oldSuit.inRight = true;
        });
        this.craftButton = new SymButton((this.f_96543_ / 2), (this.f_96544_ / 2), BUTTON_WIDTH, BUTTON_HEIGHT, Component.m_237113_("CRAFT"), new ResourceLocation("sym_industries:textures/blank.png"), 256, 256, button -> {
            // Each press sends one packet with the current id and the stacks of the selected
            // suit's recipe.
            new PacketStarkComputer(this.selectedSuitId, this.selectedSuit.getCraft().getStacks()).send();
        });

        this.m_142416_(leftButton);
        this.m_142416_(rightButton);
        this.m_142416_(craftButton);
        // layout moves the buttons from the centre to their real places right after they are
        // added.
        layout();
    }

    /**
     * The constructors place every button at the centre; this sets the real positions and sizes.
     */
    private void layout() {
        this.button1.m_264152_((this.f_96543_ / 2) - 120, (this.f_96544_ / 2) - 65);
        this.button1.setSize(23, 20);
        // Offsets are measured from the screen centre. On a 480 by 270 screen the right arrow
        // lands at x 312, y 195 and the left arrow at x 135, y 195.
        this.rightButton.m_264152_((this.f_96543_ / 2) + 72, (this.f_96544_ / 2) + 60);
        this.rightButton.setSize(30, 15);
        this.craftButton.m_264152_((this.f_96543_ / 2) - 25, (this.f_96544_ / 2) + 85);
        this.craftButton.setSize(50, 15);
        this.leftButton.m_264152_((this.f_96543_ / 2) - 105, (this.f_96544_ / 2) + 60);
        this.leftButton.setSize(30, 15);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        this.tick++;
        // tick wraps to 0 after 999; both suits get the same value.
        if (this.tick >= 1000) {
            this.tick = 0;
        }
        // oldSuit gets the tick value but, unlike selectedSuit, no tick() call.
        this.oldSuit.tick = this.tick;
        this.selectedSuit.tick = this.tick;
        // Reapplied every tick, so the buttons follow the current width and height.
        layout();
        this.selectedSuit.tick();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280168_().m_85836_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Only the background texture is scaled; widgets and text draw at normal size.
        guiGraphics.m_280168_().m_85841_(GUI_SCALE, GUI_SCALE, GUI_SCALE);
        // Centres the texture in scaled space. On a 480-wide screen, 480 / 0.45 = 1066.67; minus
        // 726 and halved this gives 170. Drawn at 170 × 0.45 ≈ 76, the texture spans about 76 to
        // 403 around the centre at 240.
        int guiLeftScaled = (int) ((this.f_96543_ / GUI_SCALE - GUI_WIDTH) / 2);
        int guiTopScaled = (int) ((this.f_96544_ / GUI_SCALE - GUI_HEIGHT) / 2);
        guiGraphics.m_280163_(GUI_TEXTURE, guiLeftScaled, guiTopScaled, 0, 0, GUI_WIDTH, GUI_HEIGHT, 726, 489);
        guiGraphics.m_280168_().m_85849_();
        // super draws the added buttons; the name, recipe and suits are drawn over them.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        renderSuitName(guiGraphics);
        if (selectedSuit != null) {
            // The recipe is drawn only while the craft button is hovered or focused.
            if (craftButton.m_198029_()) {
                this.selectedSuit.getCraft().render(guiGraphics, this.f_96547_, this.f_96543_, this.f_96544_);
            }
            this.selectedSuit.render(guiGraphics, this.f_96543_, this.f_96544_, mouseX, mouseY);
            // During a switch the outgoing suit is drawn as well, after the new one.
            if (this.oldSuit != this.selectedSuit) {
                this.oldSuit.render(guiGraphics, this.f_96543_, this.f_96544_, mouseX, mouseY);
            }
        }
    }

    private void renderSuitName(GuiGraphics guiGraphics) {
        // Centred 75 pixels above the screen centre, in white.
        guiGraphics.m_280137_(this.f_96547_, this.selectedSuit.getName(), (this.f_96543_) / 2, (this.f_96544_) / 2 - 75, 0xFFFFFF);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
