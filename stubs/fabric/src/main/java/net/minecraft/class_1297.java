// Stand-in for Minecraft's Entity (class_1297): position, motion, rotation, box, flags and ticking in a level.
package net.minecraft;

import java.util.UUID;

/**
 * Concrete here, whereas Minecraft's Entity is abstract and leaves its synched-data and save hooks
 * for subclasses; this stub gives them empty bodies.
 */
public class class_1297 implements class_1275, class_5568 {
    /**
     * A plain static counter; Minecraft draws entity ids from an atomic counter.
     */
    private static int nextId = 1;

    private final class_1299<?> type;
    private class_1937 level;
    private final int id = nextId++;
    protected UUID field_6021 = UUID.randomUUID();
    protected final class_5819 field_5974 = class_5819.method_43047();
    public int field_6012;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public double field_6038;
    public double field_5971;
    public double field_5989;
    public float field_5982;
    public float field_6004;
    private class_243 position = class_243.field_1353;
    private class_243 deltaMovement = class_243.field_1353;
    private float yRot;
    private float xRot;
    private boolean onGround;
    private boolean removed;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean invisible;
    private boolean noGravity;
    private int airSupply = 300;
    private class_2561 customName;
    private class_4048 dimensions;
    private class_238 bb;

    /**
     * Unlike Minecraft's constructor, this one never calls method_5693 before placing the entity
     * at the origin.
     */
    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        this.dimensions = type == null ? new class_4048(0.6F, 1.8F) : type.method_18386();
        method_5814(0, 0, 0);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return level;
    }

    public class_1937 method_5770() {
        return level;
    }

    public void method_51502(class_1937 level) {
        this.level = level;
    }

    public net.minecraft.server.MinecraftServer method_5682() {
        return level instanceof class_3218 s ? s.method_8503() : null;
    }

    @Override
    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return field_6021;
    }

    public String method_5845() {
        return field_6021.toString();
    }

    public class_8109 method_48923() {
        return level.method_48963();
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    // position, motion and rotation

    public double method_23317() {
        return position.field_1352;
    }

    public double method_23318() {
        return position.field_1351;
    }

    public double method_23321() {
        return position.field_1350;
    }

    public class_243 method_19538() {
        return position;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(position.field_1352, position.field_1351, position.field_1350);
    }

    public void method_5814(double x, double y, double z) {
        position = new class_243(x, y, z);
        bb = dimensions.method_30231(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** moveTo: places the entity with a rotation, with no movement since the last tick. */
    public void method_5808(double x, double y, double z, float yRot, float xRot) {
        method_5814(x, y, z);
        field_6014 = field_6038 = x;
        field_6036 = field_5971 = y;
        field_5969 = field_5989 = z;
        method_36456(yRot);
        method_36457(xRot);
        field_5982 = yRot;
        field_6004 = xRot;
    }

    /** move: moves by the vector (no block collision in the stand-in). */
    public void method_5784(class_1313 type, class_243 v) {
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
    }

    public class_243 method_18798() {
        return deltaMovement;
    }

    public void method_18799(class_243 v) {
        deltaMovement = v;
    }

    public void method_18800(double x, double y, double z) {
        deltaMovement = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        deltaMovement = deltaMovement.method_1031(x, y, z);
    }

    public float method_36454() {
        return yRot;
    }

    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    public float method_36455() {
        return xRot;
    }

    public void method_36457(float xRot) {
        this.xRot = xRot;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /** The unit vector a pitch and yaw (degrees) look along. */
    protected final class_243 method_5631(float xRot, float yRot) {
        float p = xRot * (float) (Math.PI / 180), y = -yRot * (float) (Math.PI / 180);
        float cy = class_3532.method_15362(y), sy = class_3532.method_15374(y), cp = class_3532.method_15362(p), sp = class_3532.method_15374(p);
        return new class_243(sy * cp, -sp, cy * cp);
    }

    public class_243 method_5720() {
        return method_5631(xRot, yRot);
    }

    /**
     * partialTicks is ignored; Minecraft interpolates pitch and yaw from their previous values.
     */
    public class_243 method_5828(float partialTicks) {
        return method_5720();
    }

    public float method_5751() {
        return dimensions.field_18068 * 0.85F;
    }

    public double method_23320() {
        return method_23318() + method_5751();
    }

    public class_243 method_33571() {
        return new class_243(method_23317(), method_23320(), method_23321());
    }

    public class_243 method_5836(float partialTicks) {
        double x = field_6014 + (method_23317() - field_6014) * partialTicks;
        double y = field_6036 + (method_23318() - field_6036) * partialTicks + method_5751();
        double z = field_5969 + (method_23321() - field_5969) * partialTicks;
        return new class_243(x, y, z);
    }

    public float method_5739(class_1297 e) {
        return (float) Math.sqrt(method_5858(e));
    }

    public double method_5858(class_1297 e) {
        return position.method_1025(e.position);
    }

    /** pick: the first non-air block along the look vector within the distance, or a miss at its end. */
    public class_239 method_5745(double distance, float partialTicks, boolean fluids) {
        // Samples the ray every 0.05 blocks, treats any non-air block as a full cube and ignores
        // fluids; the face comes from the yaw alone, so it is never up or down, whereas Minecraft
        // clips against block shapes and reports the face hit.
        class_243 from = method_5836(partialTicks), dir = method_5828(partialTicks);
        for (double d = 0; d <= distance; d += 0.05) {
            class_243 p = from.method_1019(dir.method_1021(d));
            class_2338 pos = class_2338.method_49638(p.field_1352, p.field_1351, p.field_1350);
            if (!level.method_8320(pos).method_26215()) {
                return new class_3965(p, class_2350.method_10150(yRot).method_10153(), pos, false);
            }
        }
        class_243 end = from.method_1019(dir.method_1021(distance));
        return class_3965.method_17778(end, class_2350.method_10150(yRot).method_10153(), class_2338.method_49638(end.field_1352, end.field_1351, end.field_1350));
    }

    // box and dimensions

    @Override
    public class_238 method_5829() {
        return bb;
    }

    public void method_5857(class_238 bb) {
        this.bb = bb;
    }

    public class_4048 method_18377(class_4050 pose) {
        return type == null ? dimensions : type.method_18386();
    }

    public void method_18382() {
        dimensions = method_18377(class_4050.field_18076);
        method_5814(method_23317(), method_23318(), method_23321());
    }

    public float method_17681() {
        return dimensions.field_18067;
    }

    public float method_17682() {
        return dimensions.field_18068;
    }

    // flags

    public boolean method_5715() {
        return shiftKeyDown;
    }

    public void method_5660(boolean down) {
        shiftKeyDown = down;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5767() {
        return invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public int method_5669() {
        return airSupply;
    }

    public void method_5855(int air) {
        airSupply = air;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    /** isAlliedTo: entities on one team are allies; the stand-in has no teams. */
    public boolean method_5722(class_1297 other) {
        return false;
    }

    // life

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
    }

    public void method_5768() {
        removed = true;
    }

    /** tick: the entity's own update; the level counts tickCount and keeps the old position. */
    public void method_5773() {
    }

    /**
     * Empty, like the two tag methods below, though Minecraft declares all three abstract.
     */
    protected void method_5693() {
    }

    protected void method_5652(class_2487 tag) {
    }

    protected void method_5749(class_2487 tag) {
    }

    /** interact: a player's use of this entity. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** shouldRenderAtSqrDistance: within 64 box sizes. */
    public boolean method_5640(double distanceSqr) {
        // There is no NaN fallback and no view-scale factor here; Minecraft uses a size of 1 when
        // the box size is NaN and multiplies by the entity view scale.
        class_238 b = bb;
        double d = (b.field_1320 - b.field_1323 + b.field_1325 - b.field_1322 + b.field_1324 - b.field_1321) / 3 * 64;
        return distanceSqr < d * d;
    }

    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    /** The level's handleEntityEvent, a client-side effect: nothing to show in the stand-in. */
    public void method_5711(byte event) {
    }

    // names

    @Override
    public class_2561 method_5477() {
        return customName != null ? customName : type.method_5897();
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public boolean method_16914() {
        return customName != null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + method_5477().getString() + "'/" + id + ", " + position + "]";
    }
}
