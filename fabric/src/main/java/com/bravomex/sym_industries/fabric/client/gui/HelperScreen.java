/*
 * Lets the player type nine numbers, in three groups of three (x/y/z, sx/sy/sz, rotX/rotY/rotZ),
 * into text fields, and hands them to any caller as floats through static getters. The text lives
 * in static strings, so it outlives each screen instance: init loads the strings into newly built
 * fields, and every tick copies the fields' text back. The getters parse on demand, so a blank or
 * malformed entry falls back to 0, or to 1 for the three s-values, instead of throwing.
 */
package com.bravomex.sym_industries.fabric.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_437;

public class HelperScreen extends class_437 {

    class_342 x;
    class_342 y;
    class_342 z;
    class_342 sx;
    class_342 sy;
    class_342 sz;
    class_342 rotX;
    class_342 rotY;
    class_342 rotZ;
    /**
     * Shared by every HelperScreen and readable while no screen is open; each starts empty, which
     * the getters turn into their default.
     */
    public static String yValue = "";
    public static String xValue = "";
    public static String zValue = "";
    public static String syValue = "";
    public static String sxValue = "";
    public static String szValue = "";
    public static String rotyValue = "";
    public static String rotxValue = "";
    public static String rotzValue = "";

    public HelperScreen() {
        super(class_2561.method_43470("helper"));
    }

    @Override
    protected void method_25426() {
        // The fields form a 3×3 grid with rows at height/2 - 40, height/2 and height/2 + 40, and
        // columns at width/2 - 95, width/2 - 30 and width/2 + 95. The middle (y) column is 60×30
        // and the side columns 60×25. On a 400×300 screen the first row puts y at (170, 110), x at
        // (105, 110) and z at (295, 110).
        y = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) -  30 ,(this.field_22790 / 2) -  40, 60, 30, class_2561.method_43470(""));
        this.method_37063(y);
        x = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) -  95 ,(this.field_22790 / 2) -  40, 60, 25, class_2561.method_43470(""));
        this.method_37063(x);
        z = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) +  95 ,(this.field_22790 / 2) -  40, 60, 25, class_2561.method_43470(""));
        this.method_37063(z);
        sy = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) -  30 ,(this.field_22790 / 2), 60, 30, class_2561.method_43470(""));
        this.method_37063(sy);
        sx = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) -  95 ,(this.field_22790 / 2), 60, 25, class_2561.method_43470(""));
        this.method_37063(sx);
        sz = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) +  95 ,(this.field_22790 / 2), 60, 25, class_2561.method_43470(""));
        this.method_37063(sz);
        rotY = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) -  30 ,(this.field_22790 / 2) + 40, 60, 30, class_2561.method_43470(""));
        this.method_37063(rotY);
        rotX = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) -  95 ,(this.field_22790 / 2) + 40, 60, 25, class_2561.method_43470(""));
        this.method_37063(rotX);
        rotZ = new class_342(class_310.method_1551().field_1772,(this.field_22789 / 2) +  95 ,(this.field_22790 / 2) + 40, 60, 25, class_2561.method_43470(""));
        this.method_37063(rotZ);
        // Restores the text typed earlier; this must follow the constructions above because every
        // init, for example after a resize, builds new field objects.
        x.method_1852(xValue);
        y.method_1852(yValue);
        z.method_1852(zValue);
        sx.method_1852(sxValue);
        sy.method_1852(syValue);
        sz.method_1852(szValue);
        rotX.method_1852(rotxValue);
        rotY.method_1852(rotyValue);
        rotZ.method_1852(rotzValue);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        // Runs every tick, so the static strings trail the fields by at most one tick.
        yValue = y.method_1882();
        xValue = x.method_1882();
        zValue = z.method_1882();
        syValue = sy.method_1882();
        sxValue = sx.method_1882();
        szValue = sz.method_1882();
        rotyValue = rotY.method_1882();
        rotxValue = rotX.method_1882();
        rotzValue = rotZ.method_1882();

    }

    /**
     * Returns 0 when xValue fails isFloat, so an untouched field reads as 0.
     */
    public static float getX(){
        if(isFloat(xValue)){
            return Float.parseFloat(xValue);
        }
        return 0.0F;
    }

    public static float getY(){
        if(isFloat(yValue)){
            return Float.parseFloat(yValue);
        }
        return 0.0F;
    }
    public static float getZ(){
        if(isFloat(zValue)){
            return Float.parseFloat(zValue);
        }
        return 0.0F;
    }
    public static float getSX(){
        // Unlike the other getters, the three s-getters default to 1: "2" gives 2.0, while "" or
        // "abc" gives 1.0.
        if(isFloat(sxValue)){
            return Float.parseFloat(sxValue);
        }
        return 1.0F;
    }
    public static float getSY(){
        if(isFloat(syValue)){
            return Float.parseFloat(syValue);
        }
        return 1.0F;
    }
    public static float getSZ(){
        if(isFloat(szValue)){
            return Float.parseFloat(szValue);
        }
        return 1.0F;
    }
    public static float getRotX(){
        if(isFloat(rotxValue)){
            return Float.parseFloat(rotxValue);
        }
        return 0.0F;
    }
    public static float getRotY(){
        if(isFloat(rotyValue)){
            return Float.parseFloat(rotyValue);
        }
        return 0.0F;
    }
    public static float getRotZ(){
        if(isFloat(rotzValue)){
            return Float.parseFloat(rotzValue);
        }
        return 0.0F;
    }

    public static boolean isFloat(String value) {
        // Blank or whitespace-only text is rejected before parsing; otherwise anything
        // Float.parseFloat accepts counts, including " 1.5 " with padding, "2f", "NaN" and
        // "Infinity".
        if(value == null || value.trim().isEmpty()) {
            return false;
        }

        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

}
