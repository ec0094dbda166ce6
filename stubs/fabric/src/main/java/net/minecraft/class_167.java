// Stand-in for Minecraft's AdvancementProgress (class_167): the criteria a player has; done when each requirement has one.
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_167 implements Comparable<class_167> {
    private final List<List<String>> requirements;
    private final Set<String> granted = new HashSet<>();

    public class_167(List<List<String>> requirements) {
        this.requirements = requirements;
    }

    public boolean method_740() {
        return !requirements.isEmpty() && requirements.stream().allMatch(r -> r.stream().anyMatch(granted::contains));
    }

    /** grantProgress: true when the criterion exists and was not yet granted. */
    public boolean method_743(String criterion) {
        return requirements.stream().anyMatch(r -> r.contains(criterion)) && granted.add(criterion);
    }

    public boolean method_739(String criterion) {
        return granted.remove(criterion);
    }

    @Override
    public int compareTo(class_167 o) {
        return Integer.compare(granted.size(), o.granted.size());
    }
}
