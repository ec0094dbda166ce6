// Stand-in for Minecraft's LevelAccessor (class_1936).
package net.minecraft;

public interface class_1936 extends class_8235, class_1924, class_1945 {
    class_5819 method_8409();

    void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz);
}
