// Stand-in for Minecraft's Abilities (class_1656): a player's flying and building rights.
package net.minecraft;

public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;
    public boolean field_7476 = true;
    private float flyingSpeed = 0.05F;
    private float walkingSpeed = 0.1F;

    public float method_7252() {
        return flyingSpeed;
    }

    public void method_7248(float speed) {
        flyingSpeed = speed;
    }

    public float method_7253() {
        return walkingSpeed;
    }
}
