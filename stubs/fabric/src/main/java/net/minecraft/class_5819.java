// Stand-in for Minecraft's RandomSource (class_5819): a random number source.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    static class_5819 method_43047() {
        return method_43049(new Random().nextLong());
    }

    static class_5819 method_43049(long seed) {
        Random r = new Random(seed);
        return new class_5819() {
            public double method_43058() {
                return r.nextDouble();
            }

            public float method_43057() {
                return r.nextFloat();
            }

            public int method_43048(int bound) {
                return r.nextInt(bound);
            }

            public boolean method_43056() {
                return r.nextBoolean();
            }
        };
    }

    double method_43058();

    float method_43057();

    int method_43048(int bound);

    boolean method_43056();
}
