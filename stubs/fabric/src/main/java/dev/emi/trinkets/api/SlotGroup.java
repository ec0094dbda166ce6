// Stand-in for Trinkets' SlotGroup: a named group of slots.
package dev.emi.trinkets.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class SlotGroup {
    private final Map<String, SlotType> slots = new LinkedHashMap<>();

    public Map<String, SlotType> getSlots() {
        return this.slots;
    }
}
