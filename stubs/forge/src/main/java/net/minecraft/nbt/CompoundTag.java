// Stand-in for Minecraft's CompoundTag: named values (numbers, booleans, strings, nested tags) with a binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public Set<String> m_128431_() {
        return values.keySet();
    }

    public boolean m_128456_() {
        return values.isEmpty();
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public Tag m_128365_(String key, Tag value) {
        values.put(key, value);
        return value;
    }

    public boolean m_128471_(String key) {
        Object v = values.get(key);
        return v instanceof Boolean b ? b : v instanceof Number n && n.intValue() != 0;
    }

    public int m_128451_(String key) {
        // A key stored as a boolean reads as 0 here because booleans stay Boolean; the game stores
        // booleans as bytes, so true would read as 1.
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    /** Writes the tag: per entry a type byte, the key and the value; a 0 byte ends it. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            int type = v instanceof Boolean ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5
                    : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundTag ? 10 : -1;
            // Values of any other kind, including tags other than CompoundTag, are silently left
            // out of the output; the game's writer writes every tag.
            if (type < 0) {
                continue;
            }
            out.writeByte(type);
            out.writeUTF(e.getKey());
            switch (type) {
                case 1 -> out.writeBoolean((Boolean) v);
                case 3 -> out.writeInt((Integer) v);
                case 4 -> out.writeLong((Long) v);
                case 5 -> out.writeFloat((Float) v);
                case 6 -> out.writeDouble((Double) v);
                case 8 -> out.writeUTF((String) v);
                default -> ((CompoundTag) v).write(out);
            }
        }
        out.writeByte(0);
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            tag.values.put(key, switch (type) {
                case 1 -> in.readBoolean();
                case 3 -> in.readInt();
                case 4 -> in.readLong();
                case 5 -> in.readFloat();
                case 6 -> in.readDouble();
                case 8 -> in.readUTF();
                // Any type byte not handled above is read as a nested compound, whereas the game
                // reads each tag type in its own format.
                default -> read(in);
            });
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
