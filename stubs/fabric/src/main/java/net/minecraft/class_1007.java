// Stand-in for Minecraft's PlayerRenderer (class_1007): draws a player with the wide or slim player model (nothing is drawn).
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, new class_591<>(class_5607.method_32110(class_591.method_32028(class_5605.field_27715, slim), 64, 64).method_32109(), slim), 0.5F);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        return player.method_3117();
    }
}
