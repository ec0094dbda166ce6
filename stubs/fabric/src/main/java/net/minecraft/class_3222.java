// Stand-in for Minecraft's ServerPlayer (class_3222): the server's player; the chat it is sent is kept for its client to show.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 implements class_2165 {
    public final MinecraftServer field_13995;
    public class_3244 field_13987;
    public final class_3225 field_13974 = new class_3225(this);
    private final class_2985 advancements = new class_2985();
    private final List<class_2561> chat = new ArrayList<>();
    private final List<class_3414> heard = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 level, GameProfile profile) {
        super(level, class_2338.field_10980, 0, profile);
        this.field_13995 = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public class_2985 method_14236() {
        return advancements;
    }

    /** The messages sent to this player, oldest first (what its chat shows). */
    public List<class_2561> chat() {
        return chat;
    }

    /** The sounds the server played to this player (the sound packets its client gets), oldest first. */
    public List<class_3414> heard() {
        return heard;
    }

    @Override
    public void method_43496(class_2561 message) {
        chat.add(message);
    }

    @Override
    public void method_7353(class_2561 message, boolean actionBar) {
        chat.add(message);
    }

    @Override
    public boolean method_5687(int level) {
        return field_13995.method_3835(method_7334()) >= level;
    }

    public class_2168 method_5671() {
        return new class_2168(this, method_19538(), method_51469(), field_13995.method_3835(method_7334()), method_7334().getName(), method_5476(), field_13995, this);
    }
}
