// Stand-in for Minecraft's Advancement (class_161): an id with criteria and the requirements that finish it.
package net.minecraft;

import java.util.List;

public class class_161 {
    private final class_2960 id;
    private final List<List<String>> requirements;

    public class_161(class_2960 id, List<List<String>> requirements) {
        this.id = id;
        this.requirements = requirements;
    }

    public class_2960 method_688() {
        return id;
    }

    public List<List<String>> method_710() {
        return requirements;
    }
}
