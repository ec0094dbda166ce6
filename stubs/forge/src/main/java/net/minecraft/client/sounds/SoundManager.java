// Stand-in for Minecraft's SoundManager: keeps the sounds playing, ticks the tickable ones (nothing is heard).
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        playing.add(sound);
    }

    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }

    public boolean m_120403_(SoundInstance sound) {
        return playing.contains(sound);
    }

    /**
     * Minecraft's tick takes a paused flag; this one has none and ignores pausing.
     */
    public void tick() {
        for (SoundInstance s : new ArrayList<>(playing)) {
            if (s instanceof TickableSoundInstance t) {
                t.m_7788_();
                if (t.m_7801_()) {
                    playing.remove(s);
                }
            }
        }
    }
}
