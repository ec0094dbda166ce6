package com.bravomex.sym_industries.fabric.entity;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1682;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.threetag.palladiumcore.network.ExtendedEntitySpawnData;
import net.threetag.palladiumcore.network.NetworkManager;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
import software.bernie.geckolib.util.RenderUtils;

/**
 * GeckoLib projectile. It damages living entities within 4.0 of its box on contact, and explodes
 * when it hits a block. type picks the model (RocketModel) and is saved, so the spawn data carries
 * it to the client.
 */
public class RocketEntity extends class_1682 implements ExtendedEntitySpawnData, GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    public float damage = 3.0f;
    public String type = "right_arm";
    public boolean knockback = false;
    /**
     * Stays 0 unless the five-argument constructor is used; the push in method_7454 needs more.
     */
    public float knockbackStrength = 0;

    public RocketEntity(class_1299<? extends class_1682> entityType, class_1937 level) {
        super(entityType, level);
    }

    public RocketEntity(class_1937 level, class_1657 shooter, float dmg, String dir) {
        this(level, shooter, dmg, dir, 0);
    }

    public RocketEntity(class_1937 level, class_1657 shooter, float dmg, String dir, float strength) {
        super(SymEntities.ROCKET, level);
        this.method_7432(shooter);
        this.damage = dmg;
        this.type = dir;
        this.knockbackStrength = strength;
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return NetworkManager.createAddEntityPacket(this);
    }

    @Override
    public boolean method_5640(double distance) {
        return true;
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected float method_7490() {
        return 0.01f;
    }

    /**
     * A hit on the owner is ignored. Every other hit ends the rocket, even when damage is 0.
     */
    @Override
    protected void method_7454(class_3966 result) {
        if (!this.method_37908().field_9236) {
            class_1297 entity = result.method_17782();
            if (entity == this.method_24921()) {
                return;
            }
            if (this.damage > 0) {
                damageAround();
                // Only the directly hit entity is pushed, against the x and z motion.
                if (this.knockbackStrength > 0 && entity instanceof class_1309 living) {
                    living.method_6005(this.knockbackStrength, -this.method_18798().field_1352, -this.method_18798().field_1350);
                }
            }
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }

    /**
     * Unlike method_7454, the area damage here is not gated on damage > 0, and an explosion of
     * radius 2 follows (breaking blocks only where mob griefing is on).
     */
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        if (!this.method_37908().field_9236) {
            damageAround();
            // A block-breaking explosion only while mob griefing is on, otherwise a particle.
            if (this.method_37908().method_8450().method_8355(class_1928.field_19388)) {
                this.method_37908().method_8437(this, this.method_23317(), this.method_23320(), this.method_23321(), 2.0f, class_1937.class_7867.field_40890);
            } else {
                this.method_37908().method_8406(class_2398.field_11221, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
            }
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        } else {
            for (class_1657 p : this.method_37908().method_18467(class_1657.class, this.method_5829().method_1014(50))) {
                p.method_37908().method_8406(class_2398.field_11221, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Damages, as an attack by the owner, every living entity within 4.0 of the box except this
     * one, allies, marker armor stands and the owner.
     */
    private void damageAround() {
        List<class_1309> entities = this.method_37908().method_18467(class_1309.class, this.method_5829().method_1014(4.0));
        for (class_1297 e : entities) {
            if (e != this && !this.method_5722(e) && (!(e instanceof class_1531 stand) || !stand.method_6912()) && e != this.method_24921()) {
                e.method_5643(this.method_48923().method_48802((class_1657) this.method_24921()), this.damage);
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6012 >= 60 && !this.method_37908().field_9236) {
            this.method_31472();
        } else {
            this.method_37908().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10582("type", this.type);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("type")) {
            this.type = tag.method_10558("type");
        }
    }

    @Override
    public void saveAdditionalSpawnData(class_2540 buf) {
        // Same order as loadAdditionalSpawnData: the tag, then the x and y rotations.
        class_2487 tag = new class_2487();
        this.method_5652(tag);
        buf.method_10794(tag);
        buf.writeFloat(this.method_36455());
        buf.writeFloat(this.method_36454());
    }

    @Override
    public void loadAdditionalSpawnData(class_2540 buf) {
        this.method_5749(Objects.requireNonNull(buf.method_10798()));
        this.method_36457(buf.readFloat());
        this.method_36456(buf.readFloat());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object o) {
        return RenderUtils.getCurrentTick();
    }
}
