/*
 * Defines thirteen suit constants, each with a display name, a geo model and two textures. Once
 * init runs, each suit also carries its equipment ids and a crafting recipe and is indexed in two
 * maps. Both maps start empty, so init has to run before either is read. It first calls
 * updateCraft to give each suit its equipment and SuitCraft recipe, then fills SUITS_LIST by mark
 * number and SUITS by consecutive ids 1 to 13. Every suit except Mark 1 names the suit one id
 * below it as its required mark, so the ids also give the unlock order.
 */
package com.bravomex.sym_industries.forge.computer;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class Suits {
    /**
     * Keyed by position 1 to 13 in unlock order rather than by mark number; e.g. id 8 holds Mark
     * 17. HashMap.put replaces silently, so a repeated id would drop the earlier suit.
     */
    public static final HashMap<Integer, Suit> SUITS = new HashMap<>();
    /**
     * Keyed by the mark number itself, so the keys are sparse (1 to 7, then 17, 25, 33, 38, 39,
     * 42), and a lookup such as get(8) returns null.
     */
    public static final HashMap<Integer, Suit> SUITS_LIST = new HashMap<>();
    /**
     * Each suit takes a name, a geo model and two textures in the sym_industries namespace. The
     * order of declaration here is not the unlock order, which init sets through the ids.
     */
    public static final Suit MARK_42 = new Suit("Mark 42", new ResourceLocation("sym_industries:geo/stark_computer/mk42.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk42.png"), new ResourceLocation("sym_industries:textures/models/armors/mk42_e.png"));
    public static final Suit MARK_1 = new Suit("Mark 1", new ResourceLocation("sym_industries:geo/stark_computer/mk1.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk1.png"), new ResourceLocation("sym_industries:textures/models/armors/mk1_e.png"));
    public static final Suit MARK_2 = new Suit("Mark 2", new ResourceLocation("sym_industries:geo/stark_computer/mk2.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk2.png"), new ResourceLocation("sym_industries:textures/models/armors/mk2_e.png"));
    public static final Suit MARK_3 = new Suit("Mark 3", new ResourceLocation("sym_industries:geo/stark_computer/mk3.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk3.png"), new ResourceLocation("sym_industries:textures/models/armors/mk3_e.png"));
    public static final Suit MARK_4 = new Suit("Mark 4", new ResourceLocation("sym_industries:geo/stark_computer/mk4.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk4.png"), new ResourceLocation("sym_industries:textures/models/armors/mk4_e.png"));
    /**
     * Mark 5 is the one suit whose model file does not follow the mkN.geo.json pattern the others
     * use, so any renaming of assets by pattern must handle it separately.
     */
    public static final Suit MARK_5 = new Suit("Mark 5", new ResourceLocation("sym_industries:geo/stark_computer/mk5_only_armor_geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk5.png"), new ResourceLocation("sym_industries:textures/models/armors/mk5_e.png"));
    public static final Suit MARK_6 = new Suit("Mark 6", new ResourceLocation("sym_industries:geo/stark_computer/mk6.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk6.png"), new ResourceLocation("sym_industries:textures/models/armors/mk6_e.png"));
    public static final Suit MARK_7 = new Suit("Mark 7", new ResourceLocation("sym_industries:geo/stark_computer/mk7.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk7.png"), new ResourceLocation("sym_industries:textures/models/armors/mk7_e.png"));
    public static final Suit MARK_17 = new Suit("Mark 17", new ResourceLocation("sym_industries:geo/stark_computer/mk17.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk17.png"), new ResourceLocation("sym_industries:textures/models/armors/mk17_e.png"));
    public static final Suit MARK_33 = new Suit("Mark 33", new ResourceLocation("sym_industries:geo/stark_computer/mk33.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk33.png"), new ResourceLocation("sym_industries:textures/models/armors/mk33_e.png"));
    public static final Suit MARK_38 = new Suit("Mark 38", new ResourceLocation("sym_industries:geo/stark_computer/mk38.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk38.png"), new ResourceLocation("sym_industries:textures/models/armors/mk38_e.png"));
    public static final Suit MARK_39 = new Suit("Mark 39", new ResourceLocation("sym_industries:geo/stark_computer/mk39.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk39.png"), new ResourceLocation("sym_industries:textures/models/armors/mk39_e.png"));
    public static final Suit MARK_25 = new Suit("Mark 25", new ResourceLocation("sym_industries:geo/stark_computer/mk25.geo.json"),
            new ResourceLocation("sym_industries:textures/models/armors/mk25.png"), new ResourceLocation("sym_industries:textures/models/armors/mk25_e.png"));


    /**
     * Nothing here clears the maps, so running it again puts the same references under the same
     * keys and leaves the contents unchanged.
     */
    public static void init(){
        // Recipes are attached first, but the maps hold references to the same Suit objects, so
        // changes made through setCraft later would still be seen through either map.
        updateCraft();
        //register
        registerByMark(1, MARK_1);
        registerByMark(2, MARK_2);
        registerByMark(3, MARK_3);
        registerByMark(4, MARK_4);
        registerByMark(5, MARK_5);
        registerByMark(6, MARK_6);
        registerByMark(7, MARK_7);
        registerByMark(17, MARK_17);
        registerByMark(25, MARK_25);
        registerByMark(33, MARK_33);
        registerByMark(38, MARK_38);
        registerByMark(39, MARK_39);
        registerByMark(42, MARK_42);

        // Ids follow ascending mark order, matching the chain built in updateCraft: the suit at id
        // n requires the mark of the suit at id n-1. For example, id 9 (Mark 25) requires 17, the
        // mark at id 8.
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
     * Stores the suit under its mark number; the calls in init pass the number that appears in
     * each suit's name.
     */
    public static void registerByMark(int mark, Suit suit){
        SUITS_LIST.put(mark, suit);
    }

    /**
     * Stores the suit under a sequential id that is independent of the mark number.
     */
    public static void register(int id, Suit suit){
        SUITS.put(id, suit);
    }

    /**
     * Builds new SuitCraft objects on every call and hands them to each suit along with its
     * equipment ids. Equipment pieces use the CraftingItem constructor with a count of 1, and bulk
     * materials use CraftingItem.get with their count. addAchievement sets the mark that
     * SuitCraft.render compares with the player's last crafted mark.
     */
    public static void updateCraft(){
        // Mark 42, Mark 5 and Mark 7 each get a single equipment id; every other suit gets four,
        // listed as helmet, chestplate, leggings and boots.
        MARK_42.setEquip("sym_industries:mark_42_implant");
        MARK_1.setEquip(
                "sym_industries:mark_1_helmet",
                "sym_industries:mark_1_chestplate",
                "sym_industries:mark_1_leggings",
                "sym_industries:mark_1_boots");
        MARK_2.setEquip(
                "sym_industries:mark_2_helmet",
                "sym_industries:mark_2_chestplate",
                "sym_industries:mark_2_leggings",
                "sym_industries:mark_2_boots");
        MARK_3.setEquip(
                "sym_industries:mark_3_helmet",
                "sym_industries:mark_3_chestplate",
                "sym_industries:mark_3_leggings",
                "sym_industries:mark_3_boots");
        MARK_4.setEquip(
                "sym_industries:mark_4_helmet",
                "sym_industries:mark_4_chestplate",
                "sym_industries:mark_4_leggings",
                "sym_industries:mark_4_boots");
        MARK_5.setEquip(
                "sym_industries:mark_5_suitcase");
        MARK_6.setEquip(
                "sym_industries:mark_6_helmet",
                "sym_industries:mark_6_chestplate",
                "sym_industries:mark_6_leggings",
                "sym_industries:mark_6_boots");
        MARK_7.setEquip(
                "sym_industries:mark_7_bracelet");
        MARK_17.setEquip(
                "sym_industries:mark_17_helmet",
                "sym_industries:mark_17_chestplate",
                "sym_industries:mark_17_leggings",
                "sym_industries:mark_17_boots");
        MARK_33.setEquip(
                "sym_industries:mark_33_helmet",
                "sym_industries:mark_33_chestplate",
                "sym_industries:mark_33_leggings",
                "sym_industries:mark_33_boots");
        MARK_38.setEquip(
                "sym_industries:mark_38_helmet",
                "sym_industries:mark_38_chestplate",
                "sym_industries:mark_38_leggings",
                "sym_industries:mark_38_boots");
        MARK_39.setEquip(
                "sym_industries:mark_39_helmet",
                "sym_industries:mark_39_chestplate",
                "sym_industries:mark_39_leggings",
                "sym_industries:mark_39_boots");
        MARK_25.setEquip(
                "sym_industries:mark_25_helmet",
                "sym_industries:mark_25_chestplate",
                "sym_industries:mark_25_leggings",
                "sym_industries:mark_25_boots");
        // Mark 42 needs the same material counts as Mark 7 (10 circuits, 6 steel-plated plates, 10
        // gold plates) but requires Mark 39, the last link in the chain.
        MARK_42.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 10),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 6),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 10)).addAchievement(39));
        // Mark 1 is the entry point. It takes four vanilla Items instead of the mech_test pieces
        // and advanced rather than stark circuits, and it has no addAchievement, so its
        // achievement stays 0 and render shows no mark line.
        MARK_1.setCraft(
                new SuitCraft(
                        new CraftingItem(Items.f_42407_, 1),
                        new CraftingItem(Items.f_42408_, 1),
                        new CraftingItem(Items.f_42462_, 1),
                        new CraftingItem(Items.f_42463_, 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:advanced_circuits", 10),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4)
                ));
        // From here on, each recipe requires the previous mark: 1 for Mark 2, 2 for Mark 3, and so
        // on up to 38 for Mark 39. A player whose last crafted mark is 25 therefore sees a green
        // mark line for every suit up to Mark 33.
        MARK_2.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 4),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4)).addAchievement(1));
        MARK_3.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 4),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 4)).addAchievement(2));
        MARK_4.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 4),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 4)).addAchievement(3));
        // Mark 5 and Mark 25 take plain titanium plates where the other recipes take gold titanium
        // plates.
        MARK_5.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 6),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 5),
                        CraftingItem.get("sym_industries:titanium_plate", 5)).addAchievement(4));
        MARK_6.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 8),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 8)).addAchievement(5));
        MARK_7.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 10),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 6),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 10)
                ).addAchievement(6));
        MARK_17.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 8),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 8)).addAchievement(7));
        // Mark 25 requires mark 17, which skips over the gap in numbering between 7 and 17, so the
        // chain follows the ids and not consecutive mark numbers.
        MARK_25.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 12),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 4),
                        CraftingItem.get("sym_industries:titanium_plate", 15)).addAchievement(17));
        MARK_33.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 10),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 6),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 8)).addAchievement(25));
        // Mark 38 has the largest counts of any recipe: 15 circuits, 12 steel-plated plates and 20
        // gold plates.
        MARK_38.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 15),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 12),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 20)).addAchievement(33));
        // Mark 39 is the only recipe with a fourth material, 10 carbon fiber. That makes eight
        // requirements and eight status rows in render, the last drawn 70 below the first.
        MARK_39.setCraft(
                new SuitCraft(
                        new CraftingItem("sym_industries:mech_test_chestplate", 1),
                        new CraftingItem("sym_industries:mech_test_leggings", 1),
                        new CraftingItem("sym_industries:mech_test_boots", 1),
                        new CraftingItem("sym_industries:stark_access_key", 1),

                        CraftingItem.get("sym_industries:stark_circuits", 12),
                        CraftingItem.get("sym_industries:steel_plated_titanium_plate", 6),
                        CraftingItem.get("sym_industries:gold_titanium_plate", 10),
                        CraftingItem.get("sym_industries:carbon_fiber", 10)).addAchievement(38));
    }
}
