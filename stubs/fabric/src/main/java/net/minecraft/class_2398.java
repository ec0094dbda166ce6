// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
    /**
     * Unregistered here; Minecraft registers each type.
     */
    public static final class_2396<class_2388> field_11217 = new class_2396<>();
    public static final class_2400 field_11221 = new class_2400();
    public static final class_2400 field_11251 = new class_2400();
}
