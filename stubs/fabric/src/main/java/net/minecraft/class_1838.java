// Stand-in for Minecraft's UseOnContext (class_1838): who used an item on which block face.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;
    private final class_1937 level;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
        this.level = player.method_37908();
    }

    protected class_1838(class_1838 other) {
        this(other.player, other.hand, other.hit);
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }

    public class_1937 method_8045() {
        return level;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1268 method_20287() {
        return hand;
    }

    public class_1799 method_8041() {
        // Reads the hand on each call, where Minecraft's context keeps the stack held when it was
        // made.
        return player.method_5998(hand);
    }

    public class_2350 method_8042() {
        return class_2350.method_10150(player.method_36454());
    }
}
