// Stand-in for Minecraft's LivingEntity (class_1309): health, equipment, effects, damage and death.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6227;
    public float field_6250;
    public float field_6283;
    public float field_6220;
    public float field_6241;
    public float field_6259;
    public class_1268 field_6266 = class_1268.field_5808;
    private float health = 20;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private class_1306 mainArm = class_1306.field_6183;
    private class_1282 lastDamageSource;

    public class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        // Fixed at 20 in this stub, where Minecraft reads the max-health attribute.
        return 20;
    }

    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    // equipment

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1306 method_6068() {
        return mainArm;
    }

    public void method_7283(class_1306 arm) {
        mainArm = arm;
    }

    // effects

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old == null || effect.method_5578() > old.method_5578() || effect.method_5578() == old.method_5578() && effect.method_5584() > old.method_5584()) {
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return false;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    // damage and death

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) {
            return false;
        }
        lastDamageSource = source;
        // Health drops by the full amount, with no armour, resistance or invulnerability ticks as
        // Minecraft applies them.
        method_6033(health - amount);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public class_1282 method_6081() {
        return lastDamageSource;
    }

    /** die: tells the killer's listeners; a dead mob leaves the level (a player stays until it respawns). */
    public void method_6078(class_1282 source) {
        // Only this event fires here; Fabric's ALLOW_DEATH and AFTER_DEATH events are not invoked,
        // unlike in the game.
        class_1297 killer = source.method_5529();
        if (killer != null && method_37908() instanceof class_3218 level) {
            ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(level, killer, this);
        }
        if (!(this instanceof class_1657)) {
            // Removed at once here; Minecraft keeps a dead mob for its death animation and drops
            // its loot first.
            method_31472();
        }
    }

    /** knockback: pushes away from the (x, z) direction by the strength. */
    public void method_6005(double strength, double x, double z) {
        if (strength <= 0) {
            return;
        }
        class_243 v = method_18798();
        // No knockback-resistance scaling of the strength here, unlike Minecraft.
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        travel();
        effects.values().removeIf(e -> !e.tickDown());
    }

    /** Moves by the motion; a solid block below (or touched from above) ends a fall; gravity and drag as in the game (no walls). */
    private void travel() {
        class_243 v = method_18798();
        double y = method_23318() + v.field_1351;
        boolean ground = false;
        for (int by = class_3532.method_15357(method_23318() - 1.0E-4); v.field_1351 <= 0 && by >= class_3532.method_15357(Math.min(y, method_23318() - 1.0E-4)); by--) {
            if (!method_37908().method_8320(class_2338.method_49638(method_23317() + v.field_1352, by, method_23321() + v.field_1350)).method_26215()) {
                y = by + 1;
                ground = true;
                break;
            }
        }
        method_5814(method_23317() + v.field_1352, y, method_23321() + v.field_1350);
        method_24830(ground);
        boolean flying = this instanceof class_1657 p && p.method_31549().field_7479;
        double drag = ground ? 0.546 : 0.91;
        double vy = flying ? v.field_1351 * 0.6 : method_5740() ? v.field_1351 * 0.98 : ((ground ? 0 : v.field_1351) - 0.08) * 0.98;
        method_18800(v.field_1352 * drag, vy, v.field_1350 * drag);
    }
}
