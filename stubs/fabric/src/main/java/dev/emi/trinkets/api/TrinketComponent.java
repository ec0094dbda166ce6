// Stand-in for Trinkets' TrinketComponent: an entity's slot groups and its inventory per slot.
package dev.emi.trinkets.api;

import java.util.Map;

public interface TrinketComponent {
    Map<String, SlotGroup> getGroups();

    Map<String, Map<String, TrinketInventory>> getInventory();
}
