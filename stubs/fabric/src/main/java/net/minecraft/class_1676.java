// Stand-in for Minecraft's Projectile (class_1676): an owned entity that is shot and reacts to hits.
package net.minecraft;

public class class_1676 extends class_1297 {
    private class_1297 owner;
    private boolean leftOwner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** shoot: sets the motion along the direction with the speed, spread by the inaccuracy. */
    public void method_7485(double x, double y, double z, float velocity, float inaccuracy) {
        class_243 v = new class_243(x, y, z).method_1029();
        double s = 0.0075 * inaccuracy;
        v = v.method_1031(field_5974.method_43058() * s - s / 2, field_5974.method_43058() * s - s / 2, field_5974.method_43058() * s - s / 2).method_1021(velocity);
        method_18799(v);
        double h = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, h)));
        field_5982 = method_36454();
        field_6004 = method_36455();
    }

    /** shootFromRotation: shoots along the shooter's pitch and yaw and adds the shooter's own motion. */
    public void method_24919(class_1297 shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = (float) (Math.PI / 180);
        float x = -class_3532.method_15374(yRot * r) * class_3532.method_15362(xRot * r);
        float y = -class_3532.method_15374((xRot + roll) * r);
        float z = class_3532.method_15362(yRot * r) * class_3532.method_15362(xRot * r);
        method_7485(x, y, z, velocity, inaccuracy);
        class_243 v = shooter.method_18798();
        method_18799(method_18798().method_1031(v.field_1352, shooter.method_24828() ? 0 : v.field_1351, v.field_1350));
    }

    /** canHitEntity: living, pickable things; not the owner until the projectile has left it. */
    public boolean method_26958(class_1297 target) {
        return !target.method_7325() && target.method_5805() && target.method_5863() && (leftOwner || target != owner);
    }

    public void method_7488(class_239 hit) {
        if (hit instanceof class_3966 e) {
            method_7454(e);
        } else if (hit instanceof class_3965 b && hit.method_17783() == class_239.class_240.field_1332) {
            method_24920(b);
        }
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!leftOwner) {
            leftOwner = owner == null || !owner.method_5829().method_1014(1).method_994(method_5829());
        }
    }
}
