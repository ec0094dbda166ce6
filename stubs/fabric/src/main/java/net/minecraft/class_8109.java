// Stand-in for Minecraft's DamageSources (class_8109): makes the level's damage sources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 player) {
        return new class_1282("player", player, player);
    }

    public class_1282 method_48812(class_1309 mob) {
        return new class_1282("mob", mob, mob);
    }

    public class_1282 method_48811(class_1297 projectile, class_1297 owner) {
        return new class_1282("thrown", projectile, owner);
    }

    public class_1282 method_48830() {
        return new class_1282("generic", null, null);
    }
}
