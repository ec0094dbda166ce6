// Stand-in for Minecraft's Screen (class_437): a titled screen; init builds its widgets, clicks go to the one under the mouse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * method_25402 returns at the first child that takes the click without setting focus or dragging
 * as Minecraft's Screen does, method_25394 draws each renderable child instead of a separate
 * renderables list, and method_25420 draws no background.
 */
public class class_437 implements class_4068, class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    /** init: sizes the screen and rebuilds its widgets, then tells Fabric's AFTER_INIT listeners. */
    public final void method_25423(class_310 minecraft, int width, int height) {
        field_22787 = minecraft;
        field_22793 = minecraft.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
        net.fabricmc.fabric.api.client.screen.v1.ScreenEvents.AFTER_INIT.invoker().afterInit(minecraft, this, width, height);
    }

    protected void method_25426() {
    }

    protected <T extends class_364> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<class_364> method_25396() {
        return children;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public void method_25393() {
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        for (class_364 child : children) {
            if (child instanceof class_4068 r) {
                r.method_25394(graphics, mouseX, mouseY, partialTick);
            }
        }
    }

    public void method_25420(class_332 graphics) {
    }
}
