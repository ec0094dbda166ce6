// Stand-in for Minecraft's Options (class_315).
package net.minecraft;

public class class_315 {
    private class_5498 cameraType = class_5498.field_26664;

    public class_5498 method_31044() {
        return cameraType;
    }

    public void method_31043(class_5498 type) {
        cameraType = type;
    }
}
