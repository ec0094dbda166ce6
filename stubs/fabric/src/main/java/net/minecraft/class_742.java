// Stand-in for Minecraft's AbstractClientPlayer (class_742): a player on the client.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    public class_742(class_638 level, GameProfile profile) {
        super(level, class_2338.field_10980, 0, profile);
    }

    /** The default skin: the wide model's texture. */
    public class_2960 method_3117() {
        return new class_2960("textures/entity/player/wide/steve.png");
    }
}
