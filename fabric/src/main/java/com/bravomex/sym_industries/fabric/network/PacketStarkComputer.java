package com.bravomex.sym_industries.fabric.network;

import com.bravomex.sym_industries.fabric.computer.Suit;
import com.bravomex.sym_industries.fabric.computer.Suits;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.ArrayList;

import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.threetag.palladiumcore.network.MessageC2S;
import net.threetag.palladiumcore.network.MessageContext;
import net.threetag.palladiumcore.network.MessageType;

/**
 * Client to server: asks to craft the suit at index suitId of Suits.SUITS. The stack list is sent
 * but the server checks the recipe itself.
 */
public class PacketStarkComputer extends MessageC2S {
    private final int suitId;
    private final ArrayList<class_1799> list;

    public PacketStarkComputer(int suitId, ArrayList<class_1799> list) {
        this.suitId = suitId;
        this.list = list;
    }

    public PacketStarkComputer(class_2540 buf) {
        this.suitId = buf.readInt();
        this.list = new ArrayList<>();
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            this.list.add(buf.method_10819());
        }
    }

    @Override
    public MessageType getType() {
        return Network.STARK_COMPUTER;
    }

    @Override
    public void toBytes(class_2540 buf) {
        buf.writeInt(this.suitId);
        buf.writeInt(this.list.size());
        for (class_1799 itemStack : this.list) {
            buf.method_10793(itemStack);
        }
    }

    /**
     * Past Mark 1, the previous mark's advancement is required. With that and every recipe item in
     * the inventory, the items are taken, the suit is given, its advancement granted and
     * LAST_CRAFTED_MARK set.
     */
    @Override
    public void handle(MessageContext context) {
        Suits.updateCraft();
        Suit suit = Suits.SUITS.get(suitId);
        if (suit == null || !(context.getPlayer() instanceof class_3222 player)) {
            return;
        }

        boolean achievement = false;
        int markId = Integer.parseInt(suit.getName().replace("Mark ", "").replaceAll("\\s+", ""));
        if (suitId > 1) {
            achievement = Utils.isAchievement(player, "sym_industries:mk" + suit.getCraft().getAchievement());
        }
        if (suitId == 1) {
            achievement = true;
        }

        if (suit.getCraft().isValid(player) && achievement) {
            suit.craft(player);
            Utils.grantAchievement(player, "sym_industries:mk" + markId);
            SymProperties.LAST_CRAFTED_MARK.set(player, markId);
        }
    }
}
