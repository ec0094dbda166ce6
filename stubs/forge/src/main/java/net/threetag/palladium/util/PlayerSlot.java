// Stand-in for Palladium's PlayerSlot: the items an entity wears in a named accessory slot such as curios:necklace.
package net.threetag.palladium.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class PlayerSlot {
    private static final Map<String, PlayerSlot> SLOTS = new HashMap<>();

    /** The slot of this id ("namespace:slot"). */
    public static PlayerSlot get(String id) {
        return SLOTS.computeIfAbsent(id, NamedSlot::new);
    }

    /** The entity's items in this slot (a client copy shows its server entity's); the list is the slot's content, so adding to it equips. */
    public abstract List<ItemStack> getItems(LivingEntity entity);

    /** Puts the stack into the slot's first place. */
    public void setItem(LivingEntity entity, ItemStack stack) {
        List<ItemStack> items = getItems(entity);
        if (items.isEmpty()) {
            items.add(stack);
        } else {
            items.set(0, stack);
        }
    }

    /** Empties the slot; a caller still looping over the items it had keeps its own list. */
    public abstract void clear(LivingEntity entity);

    private static class NamedSlot extends PlayerSlot {
        private final String id;
        private final Map<LivingEntity, List<ItemStack>> items = new WeakHashMap<>();

        NamedSlot(String id) {
            this.id = id;
        }

        @Override
        public List<ItemStack> getItems(LivingEntity entity) {
            return items.computeIfAbsent(SyncedEntities.serverEntity(entity), e -> new ArrayList<>());
        }

        @Override
        public void clear(LivingEntity entity) {
            items.put(SyncedEntities.serverEntity(entity), new ArrayList<>());
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
