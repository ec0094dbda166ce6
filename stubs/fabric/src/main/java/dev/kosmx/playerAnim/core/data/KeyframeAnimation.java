// Stand-in for PlayerAnimator's KeyframeAnimation: a loaded player animation, known by its UUID.
package dev.kosmx.playerAnim.core.data;

import java.util.UUID;
import java.util.function.Supplier;

public class KeyframeAnimation implements Supplier<UUID> {
    private final UUID uuid = UUID.randomUUID();

    @Override
    public UUID get() {
        return this.uuid;
    }
}
