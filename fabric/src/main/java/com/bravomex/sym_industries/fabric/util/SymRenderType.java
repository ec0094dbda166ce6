/*
 * Holds one shared class_1921 constant, LIGHT, named "sym_industries:light". It is built with
 * class_1921.method_24049 from vertex format class_290.field_21468, draw mode field_27382, a 256
 * buffer size and a class_4688 builder chain. Subclassing lets the field_* settings be named
 * without qualification, since they are inherited members.
 */
package com.bravomex.sym_industries.fabric.util;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4668;

public class SymRenderType extends class_1921 {

    /**
     * Passes every argument straight to the superclass; LIGHT is built through method_24049 and
     * does not use this constructor.
     */
    public SymRenderType(String nameIn, class_293 formatIn, class_293.class_5596 drawModeIn, int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn, Runnable setupTaskIn, Runnable clearTaskIn) {
        super(nameIn, formatIn, drawModeIn, bufferSizeIn, useDelegateIn, needsSortingIn, setupTaskIn, clearTaskIn);
    }

    public static final class_1921 LIGHT = class_1921.method_24049("sym_industries:light", class_290.field_21468, class_293.class_5596.field_27382, 256, false, true,
            class_1921.class_4688.method_23598().method_34578(field_29429).method_34577(field_21378).method_23603(field_21345).method_23616(field_21349).method_23608(field_21383).method_23615(class_4668.field_21367).method_23607(field_22241).method_23617(true));

}
