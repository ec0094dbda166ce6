/*
 * Holds the requirements for crafting one suit, plus an optional mark number the player must
 * already have crafted. render draws the mark line and then one status line per requirement, in
 * green when that requirement is met. isValid and craft walk the same list: the first checks each
 * requirement against a player, and the second removes each required count without checking
 * anything. isValid looks at items only, while the mark number is read by render and exposed
 * through getAchievement.
 */
package com.bravomex.sym_industries.forge.computer;

import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class SuitCraft {
    ArrayList<CraftingItem> items = new ArrayList<>();
    private final int GREEN_COLOR = 0xFF228B22;
    private final int WHITE_COLOR = 0xFFFFFFFF;
    private final int RED_COLOR = 0xFF910000;
    /**
     * Required mark, where 0 means none; in that case render skips the mark line entirely.
     */
    private int achievement = 0;

    public SuitCraft(CraftingItem @NotNull ... item) {
        // Keeps the given order, which is both the row order in render and the removal order in
        // craft.
        items.addAll(Arrays.asList(item));
    }

    @OnlyIn(Dist.CLIENT)
    public void render(GuiGraphics graphics, Font font, int width, int height){
        Minecraft mc = Minecraft.m_91087_();
        int y = 0;
        float scale = 0.7f;
        if(achievement > 0){
            int lastCraftedMark = SymProperties.LAST_CRAFTED_MARK.get(mc.f_91074_);
            String status = "";
            int color = 0;
            // Met once the stored last crafted mark is at least this one; e.g. achievement 5 with
            // a stored 6 shows "Mark: 5 1/1" in green.
            if(lastCraftedMark >= achievement){
                status = "1";
                color = GREEN_COLOR;
            }
            else{
                status = "0";
                color = WHITE_COLOR;
            }
            Component text = Component.m_237113_("Mark: " + achievement + " " + status + "/1");
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_85841_(scale, scale, scale);
            int x = width / 2 - 145;
            int yPos = height / 2 - 55;
            // Both coordinates are divided by scale; with scale 0.7 and width 400, x = 55 is
            // passed as 78.
            graphics.m_280430_(font, text, (int)(x / scale), (int)(yPos / scale), color);
            graphics.m_280168_().m_85849_();
        }

        for(CraftingItem item : items){
            Component text = Component.m_237113_(item.getLocalizedName() + ": " + item.getCountInInventory(mc.f_91074_) + "/" + item.getCount());
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_85841_(scale, scale, scale);
            int x = width / 2 - 145;
            // Rows start 10 below the mark line and step 10 per item, so the mark line's slot
            // stays empty when there is no achievement.
            int yPos = height / 2 - 45 + y;
            int color = 0;
            if(item.isValid(mc.f_91074_)) color = GREEN_COLOR;
            else color = WHITE_COLOR;
            graphics.m_280430_(font, text, (int) (x / scale), (int) (yPos / scale), color);
            graphics.m_280168_().m_85849_();
            y += 10;
        }
    }

    public void addItems(CraftingItem @NotNull ... item){
        for(CraftingItem craftingItem : item){
            items.add(craftingItem);
        }
    }

    public void addItem(CraftingItem item){
        items.add(item);
    }

    /**
     * Returns this so it can be chained onto a constructor call, as Suits does.
     */
    public SuitCraft addAchievement(int a){
        achievement = a;
        return this;
    }

    public int getAchievement(){
        return achievement;
    }

    /**
     * Returns true for an empty list and stops at the first unmet requirement.
     */
    public boolean isValid(Player player){
        for(CraftingItem craftingItem : items){
            if(!craftingItem.isValid(player)) return false;
        }
        return true;
    }

    public void craft(Player player){
        for(CraftingItem craftingItem : items){
            ComputerUtils.removeItems(player, craftingItem.getItem(), craftingItem.getCount());
        }
    }

    /**
     * Builds a new list on each call, with one stack per requirement in list order.
     */
    public ArrayList<ItemStack> getStacks(){
        ArrayList<ItemStack> stacks = new ArrayList<>();
        for(CraftingItem craftingItem : items){
            stacks.add(craftingItem.getStack());
        }
        return stacks;
    }
}
