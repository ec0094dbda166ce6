package com.bravomex.sym_industries.forge;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launch;
import net.threetag.palladium.event.PalladiumEvents;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.Abilities;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.power.energybar.EnergyBar;
import net.threetag.palladium.util.property.EntityPropertyHandler;

/** The add-on pack's content a test uses (suit items, mark powers) and the player wearing it, on the server and the client. */
public final class TestSuit {
    static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};

    public static Item item(String path) {
        ResourceLocation id = new ResourceLocation(Mod.MOD_ID, path);
        return BuiltInRegistries.f_257033_.m_7804_(id) ? BuiltInRegistries.f_257033_.m_7745_(id) : BuiltInRegistries.f_257033_.register(id, new Item(new Item.Properties()));
    }

    /** Defines the power sym_industries:name with a "suit" ability and the given ones, and a 1000 "bar". */
    public static Power power(String name, String... abilities) {
        Power power = new Power(Mod.getPower(name)).addAbility(new AbilityConfiguration("suit", Abilities.DUMMY.get())).addEnergyBar("bar", 1000, 0);
        for (String key : abilities) {
            power.addAbility(new AbilityConfiguration(key, Abilities.DUMMY.get()));
        }
        PowerManager.getInstance(null).registerPower(power);
        return power;
    }

    /** The player (and the client's copy) puts on the four mark_N pieces and holds the power mkN with these abilities. */
    public static void wear(int mark, String... abilities) {
        power("mk" + mark, abilities);
        armor(mark, 4);
        SuperpowerUtil.addSuperpower(Launch.player(), Mod.getPower("mk" + mark));
    }

    /** The pack's four mark_N pieces; the player (and the client's copy) puts on the first ones: helmet, chestplate, leggings, boots. */
    public static void armor(int mark, int pieces) {
        for (Player p : new Player[]{Launch.player(), Launch.localPlayer()}) {
            for (int i = 0; i < 4; i++) {
                Item piece = item("mark_" + mark + "_" + PIECES[i]);
                p.m_8061_(ARMOR[i], i < pieces ? new ItemStack(piece) : ItemStack.f_41583_);
            }
        }
    }

    /** The "bar" energy bar of the player's power. */
    public static EnergyBar bar(String power) {
        return PowerManager.getPowerHandler(Launch.player()).get().getPowerHolder(PowerManager.getInstance(null).getPower(Mod.getPower(power))).getEnergyBars().get("bar");
    }

    public static AbilityInstance ability(String power, String key) {
        return AbilityUtil.getInstance(Launch.player(), Mod.getPower(power), key);
    }

    /** Presses (or releases) the ability's key. */
    public static void press(String power, String key, boolean down) {
        ability(power, key).keyPressed(Launch.player(), down);
    }

    /** Takes off the armour and the powers, and sets the mod's properties back to their defaults. */
    public static void undress() {
        for (Player p : new Player[]{Launch.player(), Launch.localPlayer()}) {
            for (EquipmentSlot slot : ARMOR) {
                p.m_8061_(slot, ItemStack.f_41583_);
            }
            PalladiumEvents.REGISTER_PROPERTY.invoker().register(EntityPropertyHandler.getHandler(p));
        }
        SuperpowerUtil.getSuperpowerIds(Launch.player()).forEach(id -> SuperpowerUtil.removeSuperpower(Launch.player(), id));
    }
}
