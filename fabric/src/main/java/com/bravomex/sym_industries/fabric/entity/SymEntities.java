package com.bravomex.sym_industries.fabric.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's entity types, registered into class_7923.field_41177 as this class loads. Rocket and
 * blast repulsor are 0.3 by 0.3, the other two 1 by 1; all track within 80 and update every tick.
 */
public class SymEntities {
    public static final class_1299<RocketEntity> ROCKET = register("rocket", class_1299.class_1300.<RocketEntity>method_5903(RocketEntity::new, class_1311.field_17715).method_17687(0.3F, 0.3F).method_27299(80).method_27300(1));
    public static final class_1299<BlastRepulsorEntity> BLAST_REPULSOR = register("blast_repulsor", class_1299.class_1300.<BlastRepulsorEntity>method_5903(BlastRepulsorEntity::new, class_1311.field_17715).method_17687(0.3F, 0.3F).method_27299(80).method_27300(1));
    public static final class_1299<CollisionEntity> COLLISION = register("collision", class_1299.class_1300.<CollisionEntity>method_5903(CollisionEntity::new, class_1311.field_17715).method_17687(1F, 1F).method_27299(80).method_27300(1));
    public static final class_1299<ProjectileEntity> PROJECTILE = register("projectile", class_1299.class_1300.<ProjectileEntity>method_5903(ProjectileEntity::new, class_1311.field_17715).method_17687(1F, 1F).method_27299(80).method_27300(1));

    /**
     * Empty: calling it loads this class, which runs the registrations above.
     */
    public static void init() {

    }

    /**
     * "rocket" becomes "sym_industries:rocket".
     */
    public static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("sym_industries", id), builder.method_5905("sym_industries:" + id));
    }
}
