/*
 * Carries a suit index and a list of item stacks from client to server, and on the server crafts
 * that suit for the sender when the checks pass. The buffer constructor and toBytes form one wire
 * format. The handler refreshes the Suits data, looks up the suit, checks the advancement gate and
 * the craft's own isValid, then crafts and records the mark. The two inventory helpers count items
 * against a stack list.
 */
package com.bravomex.sym_industries.forge.network;

import com.bravomex.sym_industries.forge.computer.Suit;
import com.bravomex.sym_industries.forge.computer.Suits;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import java.util.ArrayList;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

public class PacketStarkComputer extends MessageC2S {
    private final int suitId;
    private final ArrayList<ItemStack> list;

    public PacketStarkComputer(int suitId, ArrayList<ItemStack> list) {
        this.suitId = suitId;
        this.list = list;
    }

    /**
     * Reads in the same order toBytes writes: suit id, stack count, then that many stacks, so
     * changing one side alone breaks decoding.
     */
    public PacketStarkComputer(FriendlyByteBuf buf) {
        this.suitId = buf.readInt();
        this.list = new ArrayList<>();
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            this.list.add(buf.m_130267_());
        }
    }

    @Override
    public MessageType getType() {
        return Network.STARK_COMPUTER;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.suitId);
        buf.writeInt(this.list.size());
        for (ItemStack itemStack : this.list) {
            buf.m_130055_(itemStack);
        }
    }

    @Override
    public void handle(MessageContext context) {
        Suits.updateCraft();
        Suit suit;
        try {
            // An index the lookup rejects with IndexOutOfBoundsException drops the message with no
            // effect.
            suit = Suits.SUITS.get(suitId);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        if (suit == null) {
            return;
        }

        boolean achievement = false;
        // The mark number is parsed from the suit name, so "Mark 42" gives 42 once the prefix and
        // all whitespace are removed; anything else left over throws NumberFormatException.
        int markId = Integer.parseInt(suit.getName().replace("Mark ", "").replaceAll("\\s+", ""));
        // Index 1 needs no advancement, higher indexes need the one named by their craft, and
        // index 0 or below leaves the flag false so nothing is crafted.
        if(suitId > 1){
            achievement = Utils.isAchievement(context.getPlayer(),"sym_industries:mk" + suit.getCraft().getAchievement());
        }
        if(suitId == 1){
            achievement = true;
        }

        if(suit.getCraft().isValid(context.getPlayer())
            && achievement){
            // Crafting, granting the mark's advancement and storing it as last crafted happen
            // together, only after both checks pass.
            suit.craft(context.getPlayer());
            Utils.grantAchievement(context.getPlayer(), "sym_industries:mk"+markId);
            SymProperties.LAST_CRAFTED_MARK.set(context.getPlayer(), markId);
        }
    }

    /**
     * Sums the stack sizes of every non-empty slot holding exactly the target item; a null player
     * gives -1.
     */
    public int getCountInInventory(Player player, Item target) {
        if (player != null) {
            Inventory inventory = player.m_150109_();
            int count = 0;

            for(int i = 0; i < inventory.m_6643_(); ++i) {
                ItemStack stack = inventory.m_8020_(i);
                if (!stack.m_41619_() && stack.m_41720_() == target) {
                    count += stack.m_41613_();
                }
            }

            return count;
        } else {
            return -1;
        }
    }

    /**
     * Each listed stack's count must be met on its own, so an empty list returns true.
     */
    public boolean isCraftValid(Player player, ArrayList<ItemStack> list) {
        for (ItemStack itemStack : list) {
            if (this.getCountInInventory(player, itemStack.m_41720_()) < itemStack.m_41613_()) {
                return false;
            }
        }

        return true;
    }
}
