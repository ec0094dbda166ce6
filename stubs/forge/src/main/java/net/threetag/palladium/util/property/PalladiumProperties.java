// Stand-in for Palladium's PalladiumProperties: the movement-key states Palladium keeps on every player (set by the client's input).
package net.threetag.palladium.util.property;

public class PalladiumProperties {
    public static final PalladiumProperty<Boolean> JUMP_KEY_DOWN = new BooleanProperty("jump_key_down").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> LEFT_KEY_DOWN = new BooleanProperty("left_key_down").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> RIGHT_KEY_DOWN = new BooleanProperty("right_key_down").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> FORWARD_KEY_DOWN = new BooleanProperty("forward_key_down").sync(SyncType.EVERYONE);
    public static final PalladiumProperty<Boolean> BACKWARDS_KEY_DOWN = new BooleanProperty("backwards_key_down").sync(SyncType.EVERYONE);

    static void registerPlayerProperties(PropertyManager manager) {
        manager.register(JUMP_KEY_DOWN, false);
        manager.register(LEFT_KEY_DOWN, false);
        manager.register(RIGHT_KEY_DOWN, false);
        manager.register(FORWARD_KEY_DOWN, false);
        manager.register(BACKWARDS_KEY_DOWN, false);
    }
}
