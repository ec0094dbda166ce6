// Stand-in for Minecraft's BuiltInRegistries (class_7923): the game's registries, themselves registered by key in REGISTRY.
package net.minecraft;

public class class_7923 {
    public static final class_2370<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(new class_2960("root")));
    public static final class_7922<class_1792> field_41178 = add(new class_2348<>("air", class_7924.field_41197));
    public static final class_7922<class_2248> field_41175 = add(new class_2348<>("air", class_7924.field_41254));
    public static final class_2378<class_2591<?>> field_41181 = add(new class_2370<>(class_7924.field_41255));
    public static final class_7922<class_1299<?>> field_41177 = add(new class_2348<>("pig", class_7924.field_41266));
    public static final class_2378<class_3414> field_41172 = add(new class_2370<>(class_7924.field_41225));
    public static final class_2378<class_1761> field_44687 = add(new class_2370<>(class_7924.field_44688));
    public static final class_2378<class_1291> field_41174 = add(new class_2370<>(class_7924.field_41208));

    static {
        // the vanilla content the mod reads by id (only read: when Blocks or Items loads first, it is still filling these)
        touch(class_2246.field_10124);
        touch(class_1802.field_8162);
    }

    private static void touch(Object loaded) {
    }

    private static <R extends class_2378<?>> R add(R registry) {
        field_41167.add(registry.method_30517().method_29177(), registry);
        return registry;
    }
}
