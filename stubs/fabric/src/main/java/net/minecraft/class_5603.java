// Stand-in for Minecraft's PartPose (class_5603): a part's offset and rotation.
package net.minecraft;

public final class class_5603 {
    public static final class_5603 field_27701 = method_32090(0, 0, 0);
    public final float field_27702;
    public final float field_27703;
    public final float field_27704;
    public final float field_27705;
    public final float field_27706;
    public final float field_27707;

    private class_5603(float x, float y, float z, float xRot, float yRot, float zRot) {
        field_27702 = x;
        field_27703 = y;
        field_27704 = z;
        field_27705 = xRot;
        field_27706 = yRot;
        field_27707 = zRot;
    }

    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z, 0, 0, 0);
    }

    public static class_5603 method_32091(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new class_5603(x, y, z, xRot, yRot, zRot);
    }
}
