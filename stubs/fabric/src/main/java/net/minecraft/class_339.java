// Stand-in for Minecraft's AbstractWidget (class_339): a placed, sized widget with a message that reacts to clicks inside it.
package net.minecraft;

/**
 * A valid click calls method_25348 without playing the click sound that Minecraft's AbstractWidget
 * plays when it is pressed.
 */
public abstract class class_339 implements class_4068, class_364, class_8021 {
    public int field_22758;
    public int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private int x;
    private int y;
    private class_2561 message;
    protected boolean field_22762;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public boolean method_49606() {
        return field_22762;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (field_22764) {
            field_22762 = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
            method_48579(graphics, mouseX, mouseY, partialTick);
        }
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    public void method_25348(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && field_22764 && button == 0 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }
}
