// Stand-in for Minecraft's ProjectileUtil (class_1675): ray tests against entities and blocks.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    /** getEntityHitResult: the nearest entity in the box whose box the segment from-to crosses. */
    public static class_3966 method_18075(class_1297 shooter, class_243 from, class_243 to, class_238 box, Predicate<class_1297> filter, double maxDistSqr) {
        class_3966 best = null;
        double bestDist = maxDistSqr;
        for (class_1297 e : shooter.method_37908().method_8333(shooter, box, filter)) {
            class_238 b = e.method_5829();
            class_243 hit = b.method_1006(from) ? from : b.method_992(from, to).orElse(null);
            if (hit != null && from.method_1025(hit) < bestDist) {
                best = new class_3966(e, hit);
                bestDist = from.method_1025(hit);
            }
        }
        return best;
    }

    /** getHitResultOnMoveVector: what the entity hits moving along its motion this tick. */
    public static class_239 method_49997(class_1297 e, Predicate<class_1297> filter) {
        class_243 from = e.method_19538(), v = e.method_18798(), to = from.method_1019(v);
        class_239 hit = class_3965.method_17778(to, class_2350.field_11036, class_2338.method_49638(to.field_1352, to.field_1351, to.field_1350));
        double len = v.method_1033();
        // Samples every 0.05 blocks and treats any non-air block as solid, reporting the up face,
        // where Minecraft clips against block shapes and returns the face hit.
        for (double d = 0; d <= len; d += 0.05) {
            class_243 p = from.method_1019(v.method_1029().method_1021(d));
            class_2338 pos = class_2338.method_49638(p.field_1352, p.field_1351, p.field_1350);
            if (!e.method_37908().method_8320(pos).method_26215()) {
                hit = new class_3965(p, class_2350.field_11036, pos, false);
                to = p;
                break;
            }
        }
        class_3966 entityHit = method_18075(e, from, to, e.method_5829().method_18804(v).method_1014(1), filter, Double.MAX_VALUE);
        return entityHit != null ? entityHit : hit;
    }
}
