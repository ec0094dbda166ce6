package com.bravomex.sym_industries.fabric.entity;

import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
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
 * Follows its owner 2 blocks below and drives the owner's collision animation properties. It ends,
 * setting IS_COLLISION to -1 on the owner, when something touches it, another player hits it, or
 * the owner no longer wears the full Mark 25.
 */
public class CollisionEntity extends class_1682 implements ExtendedEntitySpawnData {

    public CollisionEntity(class_1299<? extends class_1682> entityType, class_1937 level) {
        super(entityType, level);
    }

    public CollisionEntity(class_1937 level, class_1657 player) {
        super(SymEntities.COLLISION, level);
        this.method_7432(player);
    }

    /**
     * The owner gets PASS. Any other player gets SUCCESS, and a server-side main-hand use also
     * deals 2.0 damage to the owner and ends this entity.
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player == this.method_24921()) {
            return class_1269.field_5811;
        }
        if (!this.method_37908().field_9236 && hand == class_1268.field_5808) {
            SymProperties.IS_COLLISION.set(this.method_24921(), -1);
            this.method_24921().method_5643(this.method_37908().method_48963().method_48802(player), 2.0F);
            this.method_31472();
        }
        return class_1269.field_5812;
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

    /**
     * Hits do nothing here; contact is found in method_5773 by box overlap instead.
     */
    @Override
    protected void method_7454(class_3966 result) {
    }

    @Override
    protected void method_24920(class_3965 result) {
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Server side, any overlapping living entity other than the owner, allies and marker armor
        // stands ends it.
        for (class_1297 living : this.method_37908().method_18467(class_1309.class, this.method_5829())) {
            if (living != this && !this.method_5722(living) && (!(living instanceof class_1531 stand) || !stand.method_6912()) && living != this.method_24921() && this.method_5829().method_994(living.method_5829()) && !this.method_37908().field_9236) {
                SymProperties.IS_COLLISION.set(this.method_24921(), -1);
                this.method_31472();
            }
        }

        if (this.method_24921() instanceof class_1657 player) {
            if (!Utils.isFullSuit(player, "25")) {
                SymProperties.IS_COLLISION.set(player, -1);
                this.method_31472();
            }

            if (SymProperties.IS_COLLISION.get(player) == -1 && !this.method_37908().field_9236) {
                this.method_31472();
            }

            // Animation timeline by age: at 1 ANIMATION is "1"; 2 to 45 both are "-1"; 46 to 48
            // IS_COLLISION is 0, PREV_ANIMATION "1" and ANIMATION "0".
            if (this.field_6012 == 1) {
                SymProperties.PREV_ANIMATION.set(player, "-1");
                SymProperties.ANIMATION.set(player, "1");
            }
            if (this.field_6012 > 1 && this.field_6012 <= 45) {
                SymProperties.PREV_ANIMATION.set(player, "-1");
                SymProperties.ANIMATION.set(player, "-1");
            }
            if (this.field_6012 > 45 && this.field_6012 < 49) {
                SymProperties.IS_COLLISION.set(player, 0);
                SymProperties.PREV_ANIMATION.set(player, "1");
                SymProperties.ANIMATION.set(player, "0");
            }

            this.method_36457(player.method_36455());
            this.method_36456(player.method_36454());
            this.method_18800(0.0, 0.0, 0.0);
            this.method_5814(player.method_23317(), player.method_23318() - 2.0, player.method_23321());
        } else if (!this.method_37908().field_9236) {
            this.method_31472();
        }
    }

    @Override
    public void saveAdditionalSpawnData(class_2540 buf) {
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
