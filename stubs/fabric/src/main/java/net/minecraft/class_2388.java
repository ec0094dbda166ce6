// Stand-in for Minecraft's BlockParticleOption (class_2388).
package net.minecraft;

public class class_2388 implements class_2394 {
    private final class_2680 state;

    public class_2388(class_2396<class_2388> type, class_2680 state) {
        // Drops the type, which Minecraft keeps.
        this.state = state;
    }

    public class_2680 method_10278() {
        return state;
    }
}
