// Stand-in for Minecraft's Component (class_2561): chat text, literal or by translation key.
package net.minecraft;

import com.mojang.brigadier.Message;

import java.util.List;

public interface class_2561 extends Message {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    /** With no language loaded, as on a server, a translatable text reads as its key. */
    static class_5250 method_43471(String key) {
        return new class_5250(key, key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return method_43471(key);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    List<class_2561> method_10855();

    class_5250 method_27661();
}
