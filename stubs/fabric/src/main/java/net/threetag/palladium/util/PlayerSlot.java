// Stand-in for Palladium's PlayerSlot: an equipment slot named by a string. "trinkets:<group>/<slot>"
// hands on to the Trinkets stand-in; other names are not known here.
package net.threetag.palladium.util;

import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class PlayerSlot {
    public static PlayerSlot get(String name) {
        if (name.startsWith("trinkets:") && name.indexOf('/') > 0) {
            String[] parts = name.substring("trinkets:".length()).split("/", 2);
            return new TrinketSlot(parts[0], parts[1]);
        }
        // Other names give null in this stub; Palladium's PlayerSlot also maps vanilla equipment
        // slot names.
        return null;
    }

    public abstract List<class_1799> getItems(class_1309 entity);

    public abstract void clear(class_1309 entity);

    private static class TrinketSlot extends PlayerSlot {
        private final String group, slot;

        TrinketSlot(String group, String slot) {
            this.group = group;
            this.slot = slot;
        }

        private TrinketInventory inventory(class_1309 entity) {
            return TrinketsApi.getTrinketComponent(entity)
                    .map(c -> c.getInventory().getOrDefault(this.group, Map.of()).get(this.slot)).orElse(null);
        }

        @Override
        public List<class_1799> getItems(class_1309 entity) {
            List<class_1799> items = new ArrayList<>();
            TrinketInventory inv = this.inventory(entity);
            if (inv != null) {
                for (int i = 0; i < inv.method_5439(); i++) {
                    if (!inv.method_5438(i).method_7960()) {
                        items.add(inv.method_5438(i));
                    }
                }
            }
            return items;
        }

        @Override
        public void clear(class_1309 entity) {
            TrinketInventory inv = this.inventory(entity);
            if (inv != null) {
                for (int i = 0; i < inv.method_5439(); i++) {
                    inv.method_5447(i, class_1799.field_8037);
                }
            }
        }
    }
}
