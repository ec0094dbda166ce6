// Stand-in for Minecraft's DefaultVertexFormat (class_290).
package net.minecraft;

public class class_290 {
    public static final class_293 field_21468 = new class_293();
}
