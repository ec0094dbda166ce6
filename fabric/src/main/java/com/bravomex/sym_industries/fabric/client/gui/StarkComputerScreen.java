/*
 * Shows one suit from Suits at a time over a scaled background texture. Arrow buttons cycle a
 * 1-based suit id, and a craft button sends the selected id and its craft stacks in a
 * PacketStarkComputer. Switching keeps the previous suit in oldSuit and flags both suits with a
 * direction, and render draws the old suit as well whenever it differs from the selected one. A
 * tick counter, wrapping at 1000 and reset on each switch, is copied into both suits every tick
 * before the selected suit's own tick runs. While the craft button is hovered, the selected suit's
 * craft is drawn too.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.bravomex.sym_industries.fabric.computer.Suit;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.network.PacketStarkComputer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class StarkComputerScreen extends class_437 {
    private static final class_2960 GUI_TEXTURE = new class_2960("sym_industries", "textures/gui/stark_computer_screen.png");
    /**
     * Pixel size of the background texture; drawn at GUI_SCALE, it covers about 327×220 on screen.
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
    public Suit selectedSuit = null;
    public Suit oldSuit = null;
    /**
     * 1-based key into Suits.SUITS, kept between 1 and SUITS.size() by the arrow handlers.
     */
    public int selectedSuitId = 1;
    /**
     * Ticks since the last switch, wrapping to 0 at 1000.
     */
    private int tick;

    public StarkComputerScreen() {
        super(class_2561.method_43470("stark_computer"));
    }

    @Override
    protected void method_25426() {
        // Every init starts both suits and the id on MARK_1. Suits.updateCraft runs before MARK_1's
        // craft is read back into the selection.
        this.selectedSuit = Suits.MARK_1;
        this.selectedSuitId = 1;
        this.oldSuit = Suits.MARK_1;
        Suits.updateCraft();
        this.selectedSuit.setCraft(Suits.MARK_1.getCraft());
        this.selectedSuit.setEquip(Suits.MARK_1.getEquip());
        this.button1 = new SymButton2((this.field_22789 / 2),(this.field_22790/2), BUTTON_WIDTH, BUTTON_HEIGHT, class_2561.method_43470(""), button -> {

        });
        this.rightButton = new SymButton(((this.field_22789 / 2)),(this.field_22790/2), 20, 20, class_2561.method_43470(">>>"),new class_2960("sym_industries:textures/blank.png"), 256, 256,button -> {
            // Resetting tick means both suits receive 0 on the next tick after a switch.
            this.tick = 0;
            this.oldSuit = this.selectedSuit;
            this.selectedSuitId++;
            // Wraps past the last id back to 1: with three suits, 3 goes to 4 and then to 1. A
            // missing entry falls back to MARK_42, so selectedSuit is not null afterwards.
            if(this.selectedSuitId > Suits.SUITS.size()) {
                this.selectedSuitId = 1;
            }
            this.selectedSuit = Suits.SUITS.get(selectedSuitId);
            if(this.selectedSuit == null) {
                this.selectedSuit = Suits.MARK_42;
            }
            this.oldSuit.clear();
            this.selectedSuit.clear();
            // The new suit gets fromRight and the old one inLeft; the left arrow sets the mirror
            // pair, fromLeft and inRight.
            this.selectedSuit.fromRight = true;
            this.oldSuit.inLeft = true;
        });
        this.leftButton = new SymButton(((this.field_22789 / 2)),(this.field_22790/2), BUTTON_WIDTH, BUTTON_HEIGHT, class_2561.method_43470("<<<"),new class_2960("sym_industries:textures/blank.png"), 256, 256,button -> {
            this.tick = 0;
            this.oldSuit = this.selectedSuit;
            this.selectedSuitId--;
            // Below 1 wraps to the last id: with three suits, 1 goes to 0 and then to 3.
            if(this.selectedSuitId <= 0) {
                this.selectedSuitId = Suits.SUITS.size();
            }
            this.selectedSuit = Suits.SUITS.get(selectedSuitId);
            if(this.selectedSuit == null) {
                this.selectedSuit = Suits.MARK_42;
            }
            this.oldSuit.clear();
            this.selectedSuit.clear();
            this.selectedSuit.fromLeft = true;
            this.oldSuit.inRight = true;
        });
        this.craftButton = new SymButton(((this.field_22789 / 2)),(this.field_22790/2), BUTTON_WIDTH, BUTTON_HEIGHT, class_2561.method_43470("CRAFT"),new class_2960("sym_industries:textures/blank.png"), 256, 256,button -> {
            // Sends the current id with the selected suit's craft stacks; nothing is checked on
            // this side before sending.
            new PacketStarkComputer(this.selectedSuitId, this.selectedSuit.getCraft().getStacks()).send();
        });

        // Only these three buttons are added, so only they are drawn by super.render and receive
        // clicks.
        this.method_37063(leftButton);
        this.method_37063(rightButton);
        this.method_37063(craftButton);

        // Positions are relative to the screen center: the arrows sit at +72 and -105 on the row
        // 60 below, and craft is 85 below with its 50-wide body offset by -25.
        this.button1.method_48229((this.field_22789 / 2) -120,(this.field_22790/2)- 65);
        this.button1.setSize(23,20);
        this.rightButton.method_48229((this.field_22789 / 2) +72,(this.field_22790/2)+ 60);
        this.rightButton.setSize(30,15);
        this.craftButton.method_48229((this.field_22789 / 2) -25,(this.field_22790/2)+ 85);
        this.craftButton.setSize(50,15);
        this.leftButton.method_48229((this.field_22789 / 2) -105,(this.field_22790/2)+ 60);
        this.leftButton.setSize(30,15);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        this.tick++;
        // Wrapping keeps the value passed to the suits in 0..999.
        if(this.tick >= 1000) {
            this.tick = 0;
        }
        this.oldSuit.tick = this.tick;
        this.selectedSuit.tick = this.tick;
        // The init layout is reapplied every tick, so any other change to these buttons' positions
        // or sizes lasts at most one tick.
        this.button1.method_48229((this.field_22789 / 2) -120,(this.field_22790/2)- 65);
        this.button1.setSize(23,20);
        this.rightButton.method_48229((this.field_22789 / 2) +72,(this.field_22790/2)+ 60);
        this.rightButton.setSize(30,15);
        this.craftButton.method_48229((this.field_22789 / 2) -25,(this.field_22790/2)+ 85);
        this.craftButton.setSize(50,15);
        this.leftButton.method_48229((this.field_22789 / 2) -105,(this.field_22790/2)+ 60);
        this.leftButton.setSize(30,15);
        // Only the selected suit's tick() runs; the old suit just receives the counter value.
        this.selectedSuit.tick();
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Render the background gui
        this.method_25420(guiGraphics);
        guiGraphics.method_51448().method_22903();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.method_51448().method_22905(GUI_SCALE, GUI_SCALE, GUI_SCALE);
        // Centering is done in scaled units by dividing the screen size by GUI_SCALE before
        // subtracting the texture size. At width 480, (480/0.45 - 726)/2 ≈ 170, which is 76.5 on
        // screen, leaving 76.5 on each side of the 326.7-wide panel.
        int guiLeftScaled = (int) ((this.field_22789 / GUI_SCALE - GUI_WIDTH) / 2);
        int guiTopScaled = (int) ((this.field_22790 / GUI_SCALE - GUI_HEIGHT) / 2);
        guiGraphics.method_25290(GUI_TEXTURE, guiLeftScaled, guiTopScaled, 0,0,GUI_WIDTH, GUI_HEIGHT,  726, 489);
        guiGraphics.method_51448().method_22909();
        // super.render comes after the pop, so the buttons draw over the texture at normal scale.
        super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
        renderSuitName(guiGraphics);
        if(selectedSuit != null) {
            if(craftButton.method_49606()) {
                this.selectedSuit.getCraft().render(guiGraphics, this.field_22793, this.field_22789, this.field_22790);
            }
            this.selectedSuit.render(guiGraphics, this.field_22789, this.field_22790, mouseX, mouseY);
            // oldSuit keeps the previous suit after a switch, so both suits are drawn; the two are
            // the same object only from init until the first switch.
            if(this.oldSuit != this.selectedSuit){
                this.oldSuit.render(guiGraphics, this.field_22789, this.field_22790, mouseX, mouseY);
            }
        }
    }

    /**
     * Reads selectedSuit without a null check and relies on init having set it; the name is
     * centered horizontally, 75 above the screen center.
     */
    private void renderSuitName(class_332 guiGraphics){
        // Draw the selected suit's name
        guiGraphics.method_25300(this.field_22793, this.selectedSuit.getName(), (this.field_22789)/2, (this.field_22790)/2-75, 0xFFFFFF);
    }

    /**
     * Returning false keeps the game running while the computer screen is open.
     */
    @Override
    public boolean method_25421() {
        return false;
    }


}
