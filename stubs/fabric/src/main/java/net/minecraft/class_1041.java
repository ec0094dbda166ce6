// Stand-in for Minecraft's Window (class_1041): an 854x480 window at GUI scale 2.
package net.minecraft;

public class class_1041 implements AutoCloseable {
    public int width = 854;
    public int height = 480;
    public int guiScale = 2;

    public int method_4486() {
        return width / guiScale;
    }

    public int method_4502() {
        return height / guiScale;
    }

    @Override
    public void close() {
    }
}
