/*
 * A player-fired projectile with three ways to end: an entity hit in method_7454, a block hit in
 * method_24920, or the age check in method_5773. Each ending runs only when field_9236 is false;
 * the two hit paths also send entity event byte 3 before method_31472 removes it. method_18002
 * builds the add packet through NetworkManager, and saveAdditionalSpawnData and
 * loadAdditionalSpawnData must write and read the same sequence of values.
 */
package com.bravomex.sym_industries.fabric.entity;

import java.util.Objects;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.threetag.palladiumcore.network.ExtendedEntitySpawnData;
import net.threetag.palladiumcore.network.NetworkManager;

/**
 * Damages the first entity it hits that is not its owner, then is discarded; also discarded on a
 * block hit or after 60 ticks. The spawn data carries the tag and both angles.
 */
public class BlastRepulsorEntity extends class_1682 implements ExtendedEntitySpawnData {

    /**
     * Public and mutable: the level-only constructor keeps 3.0, the player constructor replaces
     * it, and a value of 0 or less still ends the projectile on a hit but skips method_5643.
     */
    public float damage = 3.0F;

    public BlastRepulsorEntity(class_1299<? extends class_1682> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Sets the owner through method_7432 before storing damage, and method_7454 later casts that
     * owner to class_1657.
     */
    public BlastRepulsorEntity(class_1937 level, class_1657 player, float damage) {
        super(SymEntities.BLAST_REPULSOR, level);
        this.method_7432(player);
        this.damage = damage;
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
        return 0.0F;
    }

    @Override
    protected void method_7454(class_3966 result) {
        if (!this.method_37908().field_9236) {
            class_1297 entity = result.method_17782();
            // A hit on the owner does nothing, so the projectile flies on.
            if (entity != this.method_24921()) {
                if (this.damage > 0.0F) {
                    // The damage source is built from the owner cast to class_1657, so this needs
                    // a class_1657 owner, which the player constructor sets.
                    entity.method_5643(this.method_48923().method_48802((class_1657) this.method_24921()), this.damage);
                }
                this.method_37908().method_8421(this, (byte) 3);
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // The superclass handling runs first and on both sides; only the server goes on to end the
        // entity.
        super.method_24920(blockHitResult);
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, (byte) 3);
            this.method_31472();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The server discards it on the first tick where field_6012 reaches 60; on the client this
        // check never removes it.
        if (this.field_6012 >= 60 && !this.method_37908().field_9236) {
            this.method_31472();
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
}
