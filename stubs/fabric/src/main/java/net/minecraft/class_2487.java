// Stand-in for Minecraft's CompoundTag (class_2487): named tags; absent keys read as 0, false, "" or empty.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public byte method_10711() {
        return 10;
    }

    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        tags.forEach((k, v) -> copy.tags.put(k, v.method_10707()));
        return copy;
    }

    /**
     * Gives the map's toString, as {a=1}; Minecraft gives SNBT, as {a:1}.
     */
    public String method_10714() {
        return toString();
    }

    public Set<String> method_10541() {
        return tags.keySet();
    }

    public boolean method_33133() {
        return tags.isEmpty();
    }

    public boolean method_10545(String key) {
        return tags.containsKey(key);
    }

    public boolean method_10573(String key, int type) {
        class_2520 t = tags.get(key);
        return t != null && (t.method_10711() == type || type == 99 && t instanceof class_2514);
    }

    public class_2520 method_10566(String key, class_2520 tag) {
        return tags.put(key, tag);
    }

    public class_2520 method_10580(String key) {
        return tags.get(key);
    }

    public void method_10551(String key) {
        tags.remove(key);
    }

    public void method_10569(String key, int v) {
        tags.put(key, class_2497.method_23247(v));
    }

    public void method_10556(String key, boolean v) {
        tags.put(key, class_2481.method_23234(v));
    }

    public void method_10567(String key, byte v) {
        tags.put(key, class_2481.method_23233(v));
    }

    public void method_10544(String key, long v) {
        tags.put(key, class_2503.method_23251(v));
    }

    public void method_10548(String key, float v) {
        tags.put(key, class_2494.method_23244(v));
    }

    public void method_10549(String key, double v) {
        tags.put(key, class_2489.method_23241(v));
    }

    public void method_10582(String key, String v) {
        tags.put(key, class_2519.method_23256(v));
    }

    /**
     * Stores the UUID as a string tag; Minecraft stores it as an int array tag of four ints.
     */
    public void method_25927(String key, UUID v) {
        method_10582(key, v.toString());
    }

    private class_2514 number(String key) {
        return tags.get(key) instanceof class_2514 n ? n : class_2497.method_23247(0);
    }

    public int method_10550(String key) {
        return number(key).method_10701();
    }

    public boolean method_10577(String key) {
        return number(key).method_10698() != 0;
    }

    public byte method_10571(String key) {
        return number(key).method_10698();
    }

    public long method_10537(String key) {
        return number(key).method_10699();
    }

    public float method_10583(String key) {
        return number(key).method_10700();
    }

    public double method_10574(String key) {
        return number(key).method_10697();
    }

    public String method_10558(String key) {
        return tags.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    public UUID method_25926(String key) {
        return UUID.fromString(method_10558(key));
    }

    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /**
     * The element type is ignored; Minecraft returns a new empty list when the stored list is
     * non-empty and holds another type.
     */
    public class_2499 method_10554(String key, int elementType) {
        return tags.get(key) instanceof class_2499 l ? l : new class_2499();
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> e : tags.entrySet()) {
            out.writeByte(e.getValue().method_10711());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    static class_2487 read(DataInput in) throws IOException {
        class_2487 tag = new class_2487();
        for (byte id; (id = in.readByte()) != 0; ) {
            String key = in.readUTF();
            tag.tags.put(key, class_2520.read(id, in));
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
