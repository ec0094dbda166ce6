// Stand-in for Minecraft's GuiGraphics (class_332): takes the draw calls and draws nothing.
package net.minecraft;

/**
 * Every drawing method here has an empty body, so nothing appears on screen, unlike Minecraft's
 * GuiGraphics, which renders each call.
 */
public class class_332 {
    private final class_4587 pose = new class_4587();

    public class_4597 method_51450() {
        return type -> new class_4588() {
        };
    }

    public class_4587 method_51448() {
        return pose;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int w, int h, int texW, int texH) {
    }

    public void method_25293(class_2960 texture, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25296(int x1, int y1, int x2, int y2, int from, int to) {
    }

    public void method_25300(class_327 font, String text, int x, int y, int color) {
    }

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        return x + font.method_1727(text);
    }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        return x + font.method_1727(text);
    }
}
