/*
 * Builds the fixed catalogue of armor suits offered by the computer: thirteen Suit constants, each
 * created with a name and three resource identifiers, plus two lookup maps over them. init must be
 * called before the catalogue is usable. It first lets updateCraft attach each suit's equip item
 * ids and its SuitCraft recipe, then fills SUITS_LIST by mark-number string and SUITS by a dense
 * 1-to-13 index. Both maps hold the same instances as the constants, so whatever updateCraft set
 * is reachable through either map or a constant. Until init runs, both maps are empty.
 */
package com.bravomex.sym_industries.fabric.computer;

import com.bravomex.sym_industries.fabric.Mod;

import java.util.HashMap;

import net.minecraft.class_1802;
import net.minecraft.class_2960;

public class Suits {
    /**
     * Keyed by position 1 to 13 in ascending mark order, not by mark number: index 8 is Mark 17
     * and index 13 is Mark 42. It stays empty until init runs, and a repeated key replaces the
     * earlier suit.
     */
    public static final HashMap<Integer, Suit> SUITS = new HashMap<>();
    /**
     * Keyed by the mark number as a string, so "42" gives Mark 42. Despite the name it is a map,
     * and a lookup with any unregistered string, such as "8", returns null.
     */
    public static final HashMap<String, Suit> SUITS_LIST = new HashMap<>();
    /**
     * Each suit gets a display name, a geometry resource and two textures, the second being the
     * file with an _e suffix; all are namespace:path strings under sym_industries. Declaration
     * order here is not the registry order, because positions come only from the register calls in
     * init.
     */
    public static final Suit MARK_42 = new Suit("Mark 42", new class_2960("sym_industries:geo/stark_computer/mk42.geo.json"),new class_2960("sym_industries:textures/models/armors/mk42.png"), new class_2960("sym_industries:textures/models/armors/mk42_e.png"));
    public static final Suit MARK_1 = new Suit("Mark 1", new class_2960("sym_industries:geo/stark_computer/mk1.geo.json"),new class_2960("sym_industries:textures/models/armors/mk1.png"), new class_2960("sym_industries:textures/models/armors/mk1_e.png"));
    public static final Suit MARK_2 = new Suit("Mark 2", new class_2960("sym_industries:geo/stark_computer/mk2.geo.json"),new class_2960("sym_industries:textures/models/armors/mk2.png"), new class_2960("sym_industries:textures/models/armors/mk2_e.png"));
    public static final Suit MARK_3 = new Suit("Mark 3", new class_2960("sym_industries:geo/stark_computer/mk3.geo.json"),new class_2960("sym_industries:textures/models/armors/mk3.png"), new class_2960("sym_industries:textures/models/armors/mk3_e.png"));
    public static final Suit MARK_4 = new Suit("Mark 4", new class_2960("sym_industries:geo/stark_computer/mk4.geo.json"),new class_2960("sym_industries:textures/models/armors/mk4.png"), new class_2960("sym_industries:textures/models/armors/mk4_e.png"));
    /**
     * This geometry path does not follow the mkN.geo.json pattern used by the other suits, so it
     * cannot be derived from the mark number.
     */
    public static final Suit MARK_5 = new Suit("Mark 5", new class_2960("sym_industries:geo/stark_computer/mk5_only_armor_geo.json"),new class_2960("sym_industries:textures/models/armors/mk5.png"), new class_2960("sym_industries:textures/models/armors/mk5_e.png"));
    public static final Suit MARK_6 = new Suit("Mark 6", new class_2960("sym_industries:geo/stark_computer/mk6.geo.json"),new class_2960("sym_industries:textures/models/armors/mk6.png"), new class_2960("sym_industries:textures/models/armors/mk6_e.png"));
    public static final Suit MARK_7 = new Suit("Mark 7", new class_2960("sym_industries:geo/stark_computer/mk7.geo.json"),new class_2960("sym_industries:textures/models/armors/mk7.png"), new class_2960("sym_industries:textures/models/armors/mk7_e.png"));
    public static final Suit MARK_17 = new Suit("Mark 17", new class_2960("sym_industries:geo/stark_computer/mk17.geo.json"),new class_2960("sym_industries:textures/models/armors/mk17.png"), new class_2960("sym_industries:textures/models/armors/mk17_e.png"));
    public static final Suit MARK_33 = new Suit("Mark 33", new class_2960("sym_industries:geo/stark_computer/mk33.geo.json"),new class_2960("sym_industries:textures/models/armors/mk33.png"), new class_2960("sym_industries:textures/models/armors/mk33_e.png"));
    public static final Suit MARK_38 = new Suit("Mark 38", new class_2960("sym_industries:geo/stark_computer/mk38.geo.json"),new class_2960("sym_industries:textures/models/armors/mk38.png"), new class_2960("sym_industries:textures/models/armors/mk38_e.png"));
    public static final Suit MARK_39 = new Suit("Mark 39", new class_2960("sym_industries:geo/stark_computer/mk39.geo.json"),new class_2960("sym_industries:textures/models/armors/mk39.png"), new class_2960("sym_industries:textures/models/armors/mk39_e.png"));
    public static final Suit MARK_25 = new Suit("Mark 25", new class_2960("sym_industries:geo/stark_computer/mk25.geo.json"),new class_2960("sym_industries:textures/models/armors/mk25.png"), new class_2960("sym_industries:textures/models/armors/mk25_e.png"));


    /**
     * Must run before any lookup in SUITS or SUITS_LIST. Running it again puts the same keys back,
     * so each map still holds 13 entries, but updateCraft also runs a second time.
     */
    public static void init(){
        Mod.LOGGER.info("Init suits in computer");
        // Equipment and recipes are attached before registration. The maps store these same
        // objects rather than copies, so lookups reach the data set here.
        updateCraft();

        // String keys are the mark numbers themselves, and each of the 13 constants is registered
        // exactly once in this block.
        registerByMark("1", MARK_1);
        registerByMark("2", MARK_2);
        registerByMark("3", MARK_3);
        registerByMark("4", MARK_4);
        registerByMark("5", MARK_5);
        registerByMark("6", MARK_6);
        registerByMark("7", MARK_7);
        registerByMark("17", MARK_17);
        registerByMark("25", MARK_25);
        registerByMark("33", MARK_33);
        registerByMark("38", MARK_38);
        registerByMark("39", MARK_39);
        registerByMark("42", MARK_42);
        // Indices run 1 to 13 with no gaps, so a loop from 1 to SUITS.size() reaches every suit.
        // From index 8 on, index and mark number diverge; for example, index 10 holds Mark 33.
        register(1, MARK_1);
        register(2, MARK_2);
        register(3, MARK_3);
        register(4, MARK_4);
        register(5, MARK_5);
        register(6, MARK_6);
        register(7, MARK_7);
        register(8, MARK_17);
        register(9, MARK_25);
        register(10, MARK_33);
        register(11, MARK_38);
        register(12, MARK_39);
        register(13, MARK_42);

    }

    /**
     * Thin wrapper over HashMap.put: a reused key silently replaces the previous suit, and a null
     * key or suit is accepted.
     */
    public static void registerByMark(String markKey, Suit suit){
        SUITS_LIST.put(markKey, suit);
    }
    /**
     * Works like registerByMark for the integer map, with the int autoboxed to an Integer key.
     */
    public static void register(int index, Suit suit){
        SUITS.put(index, suit);
    }

    /**
     * Public, so it can be called on its own; each call repeats every setEquip and setCraft call
     * on the same shared constants.
     */
    public static void updateCraft(){
        // setEquip takes item ids as namespace:path strings. Mark 42, Mark 5 and Mark 7 get one
        // item each, and every other suit gets four, in helmet, chestplate, leggings, boots order.
        MARK_42.setEquip("sym_industries:mark_42_implant");
        MARK_1.setEquip("sym_industries:mark_1_helmet", "sym_industries:mark_1_chestplate", "sym_industries:mark_1_leggings", "sym_industries:mark_1_boots");
        MARK_2.setEquip("sym_industries:mark_2_helmet", "sym_industries:mark_2_chestplate", "sym_industries:mark_2_leggings", "sym_industries:mark_2_boots");
        MARK_3.setEquip("sym_industries:mark_3_helmet", "sym_industries:mark_3_chestplate", "sym_industries:mark_3_leggings", "sym_industries:mark_3_boots");
        MARK_4.setEquip("sym_industries:mark_4_helmet", "sym_industries:mark_4_chestplate", "sym_industries:mark_4_leggings", "sym_industries:mark_4_boots");
        MARK_5.setEquip("sym_industries:mark_5_suitcase");
        MARK_6.setEquip("sym_industries:mark_6_helmet", "sym_industries:mark_6_chestplate", "sym_industries:mark_6_leggings", "sym_industries:mark_6_boots");
        MARK_7.setEquip("sym_industries:mark_7_bracelet");
        MARK_17.setEquip("sym_industries:mark_17_helmet", "sym_industries:mark_17_chestplate", "sym_industries:mark_17_leggings", "sym_industries:mark_17_boots");
        MARK_33.setEquip("sym_industries:mark_33_helmet", "sym_industries:mark_33_chestplate", "sym_industries:mark_33_leggings", "sym_industries:mark_33_boots");
        MARK_38.setEquip("sym_industries:mark_38_helmet", "sym_industries:mark_38_chestplate", "sym_industries:mark_38_leggings", "sym_industries:mark_38_boots");
        MARK_39.setEquip("sym_industries:mark_39_helmet", "sym_industries:mark_39_chestplate", "sym_industries:mark_39_leggings", "sym_industries:mark_39_boots");
        MARK_25.setEquip("sym_industries:mark_25_helmet", "sym_industries:mark_25_chestplate", "sym_industries:mark_25_leggings", "sym_industries:mark_25_boots");

        // Every recipe except Mark 1 starts with the three mech_test pieces and one
        // stark_access_key, then adds counted materials. Single items use the CraftingItem
        // constructor and materials use CraftingItem.get. Mark 42's list is identical to Mark 7's
        // (10 circuits, 6 steel-plated plates, 10 gold plates) and differs only in the
        // addAchievement argument.
        MARK_42.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 10), CraftingItem.get("sym_industries:steel_plated_titanium_plate",6), CraftingItem.get("sym_industries:gold_titanium_plate", 10)).addAchievement(39));
        // Mark 1 is the only recipe built from four class_1802 items. It uses advanced_circuits
        // instead of stark_circuits and is the only recipe with no addAchievement call.
        MARK_1.setCraft(new SuitCraft(new CraftingItem(class_1802.field_8267,1), new CraftingItem(class_1802.field_8577,1), new CraftingItem(class_1802.field_8570,1), new CraftingItem(class_1802.field_8370,1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:advanced_circuits", 10), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4)));
        // The addAchievement argument is always the mark number of the suit one index earlier in
        // SUITS: Mark 2 gets 1, Mark 17 gets 7 (index 7 holds Mark 7), and Mark 42 gets 39.
        // Inserting a suit into the index order breaks this chain unless the following suit's
        // argument changes too.
        MARK_2.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 4), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4)).addAchievement(1));
        MARK_3.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 4), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4),
                CraftingItem.get("sym_industries:gold_titanium_plate", 4)).addAchievement(2));
        // Uses the same materials as Mark 3 (4 circuits, 4 steel-plated plates, 4 gold plates);
        // only the achievement argument differs.
        MARK_4.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 4), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4),
                CraftingItem.get("sym_industries:gold_titanium_plate", 4)).addAchievement(3));
        // Uses plain titanium_plate instead of gold_titanium_plate, as does Mark 25, which needs
        // 15 of them.
        MARK_5.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 6), CraftingItem.get("sym_industries:steel_plated_titanium_plate",5),
                CraftingItem.get("sym_industries:titanium_plate", 5)).addAchievement(4));
        MARK_6.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 8), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4),
                CraftingItem.get("sym_industries:gold_titanium_plate", 8)).addAchievement(5));
        MARK_7.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 10), CraftingItem.get("sym_industries:steel_plated_titanium_plate",6),
                CraftingItem.get("sym_industries:gold_titanium_plate", 10)).addAchievement(6));
        // The material list matches Mark 6 exactly: 8 circuits, 4 steel-plated plates and 8 gold
        // plates.
        MARK_17.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 8), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4),
                CraftingItem.get("sym_industries:gold_titanium_plate", 8)).addAchievement(7));
        MARK_25.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 12), CraftingItem.get("sym_industries:steel_plated_titanium_plate",4),
                CraftingItem.get("sym_industries:titanium_plate", 15)).addAchievement(17));
        MARK_33.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 10), CraftingItem.get("sym_industries:steel_plated_titanium_plate",6),
                CraftingItem.get("sym_industries:gold_titanium_plate", 8)).addAchievement(25));
        // Has the largest material counts in the table: 15 circuits, 12 steel-plated plates and 20
        // gold plates, or 47 items beyond the four fixed ones.
        MARK_38.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 15), CraftingItem.get("sym_industries:steel_plated_titanium_plate",12),
                CraftingItem.get("sym_industries:gold_titanium_plate", 20)).addAchievement(33));
        // The only recipe with a fourth material, carbon_fiber, giving eight CraftingItem entries
        // in total.
        MARK_39.setCraft(new SuitCraft(new CraftingItem("sym_industries:mech_test_chestplate", 1), new CraftingItem("sym_industries:mech_test_leggings",1), new CraftingItem("sym_industries:mech_test_boots",1),
                new CraftingItem("sym_industries:stark_access_key",1), CraftingItem.get("sym_industries:stark_circuits", 12), CraftingItem.get("sym_industries:steel_plated_titanium_plate",6),
                CraftingItem.get("sym_industries:gold_titanium_plate", 10), CraftingItem.get("sym_industries:carbon_fiber", 10)).addAchievement(38));

    }
}
