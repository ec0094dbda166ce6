// Stand-in for Trinkets' TrinketsApi: slot groups and slots as the data packs define them (the host
// adds them with addSlot), and one trinket component per living entity.
package dev.emi.trinkets.api;

import net.minecraft.class_1309;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

public class TrinketsApi {
    private static final Map<String, SlotGroup> GROUPS = new LinkedHashMap<>();
    private static final Map<class_1309, TrinketComponent> COMPONENTS = new WeakHashMap<>();

    /** Defines a slot as a data pack does: group/name, holding amount stacks. */
    public static SlotType addSlot(String group, String name, int amount) {
        SlotType type = new SlotType(amount);
        GROUPS.computeIfAbsent(group, g -> new SlotGroup()).getSlots().put(name, type);
        return type;
    }

    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        return Optional.of(COMPONENTS.computeIfAbsent(entity, e -> new Component()));
    }

    private static class Component implements TrinketComponent {
        private final Map<String, Map<String, TrinketInventory>> inventory = new LinkedHashMap<>();

        @Override
        public Map<String, SlotGroup> getGroups() {
            return GROUPS;
        }

        @Override
        public Map<String, Map<String, TrinketInventory>> getInventory() {
            // Slots defined after the component was made get their inventory on the next look.
            GROUPS.forEach((g, group) -> group.getSlots().forEach((s, type) ->
                    this.inventory.computeIfAbsent(g, k -> new LinkedHashMap<>()).computeIfAbsent(s, k -> new TrinketInventory(type))));
            return this.inventory;
        }
    }
}
