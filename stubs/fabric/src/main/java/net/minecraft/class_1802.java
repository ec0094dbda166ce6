// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * These are plain items with only the vanilla durability; they carry none of Minecraft's armor
     * or tool behaviour.
     */
    public static final class_1792 field_8267 = register("leather_helmet", new class_1792(new class_1792.class_1793().method_7895(55)));
    public static final class_1792 field_8577 = register("leather_chestplate", new class_1792(new class_1792.class_1793().method_7895(80)));
    public static final class_1792 field_8570 = register("leather_leggings", new class_1792(new class_1792.class_1793().method_7895(75)));
    public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().method_7895(65)));
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792(new class_1792.class_1793().method_7895(1561)));
    public static final class_1792 field_22024 = register("netherite_pickaxe", new class_1792(new class_1792.class_1793().method_7895(2031)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
