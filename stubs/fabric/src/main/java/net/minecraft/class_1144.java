// Stand-in for Minecraft's SoundManager (class_1144): the sounds playing; ticks tickable ones until they stop (nothing is heard).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    private final List<class_1113> playing = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        if (!playing.contains(sound)) {
            playing.add(sound);
        }
    }

    public void method_4870(class_1113 sound) {
        playing.remove(sound);
    }

    public boolean method_4877(class_1113 sound) {
        return playing.contains(sound);
    }

    public void tick() {
        for (class_1113 sound : new ArrayList<>(playing)) {
            if (sound instanceof class_1117 t) {
                t.method_16896();
                if (t.method_4793()) {
                    playing.remove(sound);
                }
            }
        }
    }
}
