// Stand-in for PlayerAnimator's KeyframeAnimation: a keyframe player animation loaded from a pack, identified by a UUID.
package dev.kosmx.playerAnim.core.data;

import java.util.UUID;
import java.util.function.Supplier;

public class KeyframeAnimation implements Supplier<UUID> {
    private final UUID uuid;

    public KeyframeAnimation(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public UUID get() {
        return uuid;
    }
}
