// Stand-in for Minecraft's AbstractClientPlayer (class_742): a player on the client, with the animation layer Palladium adds to it.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import net.threetag.palladium.client.model.animation.IAnimatablePlayer;

public class class_742 extends class_1657 implements IAnimatablePlayer {
    private final ModifierLayer<IAnimation> animationLayer = new ModifierLayer<>();

    public class_742(class_638 level, GameProfile profile) {
        super(level, class_2338.field_10980, 0, profile);
    }

    @Override
    public ModifierLayer<IAnimation> palladium_getModifierLayer() {
        return animationLayer;
    }

    /** The default skin: the wide model's texture. */
    public class_2960 method_3117() {
        return new class_2960("textures/entity/player/wide/steve.png");
    }
}
