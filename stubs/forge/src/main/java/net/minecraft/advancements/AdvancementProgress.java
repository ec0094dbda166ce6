// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement a player has; done when all are.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress implements Comparable<AdvancementProgress> {
    private final Set<String> criteria;
    private final Set<String> granted = new HashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    public boolean m_8193_() {
        return !criteria.isEmpty() && granted.containsAll(criteria);
    }

    public boolean m_8196_(String criterion) {
        return criteria.contains(criterion) && granted.add(criterion);
    }

    @Override
    public int compareTo(AdvancementProgress o) {
        return Integer.compare(granted.size(), o.granted.size());
    }
}
