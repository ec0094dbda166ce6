// Stand-in for Minecraft's Entity: position, motion, rotation, bounding box, ticks and removal in a level.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot;
    private float yRot;
    public float f_19859_;
    public float f_19860_;
    private boolean onGround;
    private boolean removed;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean invisible;
    private int airSupply = 300;
    protected float width;
    protected float height;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.width = type == null ? 0.6F : type.m_20678_();
        this.height = type == null ? 1.8F : type.m_20679_();
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /** Called by the level each tick, after tickCount and the old position are updated. */
    public void m_8119_() {
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Level m_20193_() {
        return level;
    }

    public MinecraftServer m_20194_() {
        return level.m_7654_();
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return Component.m_237115_(type == null ? "entity" : type.m_20675_());
    }

    /**
     * Custom names don't exist here; Minecraft returns the entity's custom name first when one is
     * set.
     */
    public Component m_5446_() {
        return m_7755_();
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public float m_146909_() {
        return xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public int m_20146_() {
        return airSupply;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public float m_6143_() {
        return 0.0F;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_7307_(Entity other) {
        return false;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_6783_(double distanceSqr) {
        // Minecraft also multiplies this by the entity view scale and uses 1 when the box size is
        // NaN.
        double d = m_20191_().m_82309_() * 64.0;
        return distanceSqr < d * d;
    }

    /**
     * Empty here; Minecraft recomputes the entity's size and bounding box from its pose.
     */
    public void m_6210_() {
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20192_() {
        return height * 0.85F;
    }

    public double m_20188_() {
        return y + m_20192_();
    }

    public Vec3 m_146892_() {
        return new Vec3(x, m_20188_(), z);
    }

    public Vec3 m_20299_(float partial) {
        return new Vec3(Mth.m_14139_(partial, f_19790_, x), Mth.m_14139_(partial, f_19791_, y) + m_20192_(), Mth.m_14139_(partial, f_19792_, z));
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public Vec3 m_20252_(float partial) {
        // The partial tick is ignored here; Minecraft interpolates from the previous rotation when
        // it is below 1.
        return m_20171_(xRot, yRot);
    }

    /** The unit vector for a pitch and yaw in degrees. */
    protected final Vec3 m_20171_(float xRot, float yRot) {
        float p = xRot * ((float) Math.PI / 180F);
        float w = -yRot * ((float) Math.PI / 180F);
        float cw = Mth.m_14089_(w);
        float sw = Mth.m_14031_(w);
        float cp = Mth.m_14089_(p);
        float sp = Mth.m_14031_(p);
        return new Vec3(sw * cp, -sp, cw * cp);
    }

    public float m_20270_(Entity e) {
        return (float) Math.sqrt(m_20280_(e));
    }

    public double m_20280_(Entity e) {
        return m_20275_(e.x, e.y, e.z);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Traces the look ray up to the distance through the level's blocks. */
    public HitResult m_19907_(double distance, float partial, boolean fluids) {
        Vec3 from = m_20299_(partial);
        Vec3 to = from.m_82549_(m_20252_(partial).m_82490_(distance));
        // The fluids flag is ignored here; in Minecraft true makes the trace stop at fluids as
        // well.
        return level.clip(from, to);
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Only X, Y and Z are written; Minecraft saves a Pos list plus motion, rotation, UUID and
        // more.
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        m_7378_(tag);
    }
}
