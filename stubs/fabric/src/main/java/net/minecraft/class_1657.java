// Stand-in for Minecraft's Player (class_1657): profile, inventory (which holds the equipment) and abilities.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 level, class_2338 pos, float yRot, GameProfile profile) {
        super(class_1299.field_6097, level);
        this.profile = profile;
        this.field_6021 = profile.getId();
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yRot, 0);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    @Override
    public float method_5751() {
        return 1.62F;
    }

    /** hurt: an invulnerable player (creative) takes no damage. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return !abilities.field_7480 && super.method_5643(source, amount);
    }

    /**
     * Fixed false here, unlike Minecraft, where it reports creative mode.
     */
    public boolean method_7337() {
        return false;
    }

    /**
     * Always false in this stub; Minecraft compares the player's permission level.
     */
    public boolean method_5687(int level) {
        return false;
    }

    /**
     * Empty in this stub; Minecraft shows the message in chat or on the action bar.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot.method_5925()) {
            case field_6177 -> slot == class_1304.field_6173 ? inventory.method_7391() : inventory.field_7544.get(0);
            case field_6178 -> inventory.field_7548.get(slot.method_5927());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) {
            inventory.field_7547.set(inventory.field_7545, stack);
        } else if (slot == class_1304.field_6171) {
            inventory.field_7544.set(0, stack);
        } else {
            inventory.field_7548.set(slot.method_5927(), stack);
        }
    }

    /** addItem: into the inventory; true when all of it fitted. */
    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    /** drop: throws the stack into the level in front of the player. */
    public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_18799(method_5720().method_1021(0.3));
        method_37908().method_8649(item);
        return item;
    }
}
