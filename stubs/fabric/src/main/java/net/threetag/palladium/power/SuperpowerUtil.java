// Stand-in for Palladium's SuperpowerUtil: adding and removing an entity's superpowers by id.
package net.threetag.palladium.power;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class SuperpowerUtil {
    private static List<class_2960> ids(class_1309 entity) {
        return PowerManager.getPowerHandler(entity).orElseThrow().getSuperpowerIds();
    }

    /** Adds the id; false when the entity already has it. */
    public static boolean addSuperpower(class_1309 entity, class_2960 id) {
        List<class_2960> ids = ids(entity);
        if (ids.contains(id)) {
            return false;
        }
        return ids.add(id);
    }

    /** Removes the id; false when the entity did not have it. */
    public static boolean removeSuperpower(class_1309 entity, class_2960 id) {
        return ids(entity).remove(id);
    }

    public static Collection<class_2960> getSuperpowerIds(class_1309 entity) {
        return new ArrayList<>(ids(entity));
    }

    /** The known powers among the entity's superpower ids. */
    public static Collection<Power> getSuperpowers(class_1309 entity) {
        PowerManager manager = PowerManager.getInstance(entity.method_37908());
        return ids(entity).stream().map(manager::getPower).filter(Objects::nonNull).toList();
    }
}
