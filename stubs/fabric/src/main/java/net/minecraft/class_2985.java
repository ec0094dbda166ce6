// Stand-in for Minecraft's PlayerAdvancements (class_2985): one player's progress per advancement.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
    private final Map<class_161, class_167> progress = new HashMap<>();

    public class_167 method_12882(class_161 advancement) {
        return progress.computeIfAbsent(advancement, a -> new class_167(a.method_710()));
    }

    /**
     * Only marks the criterion, unlike Minecraft, which also grants rewards and announces a
     * finished advancement.
     */
    public boolean method_12878(class_161 advancement, String criterion) {
        return method_12882(advancement).method_743(criterion);
    }

    public boolean method_12883(class_161 advancement, String criterion) {
        return method_12882(advancement).method_739(criterion);
    }
}
