// Stand-in for Minecraft's FriendlyByteBuf (class_2540): a growable byte buffer; what is written reads back in order.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class class_2540 {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public class_2540 writeByte(int b) {
        if (writerIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[writerIndex++] = (byte) b;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(1) exceeds writerIndex(" + writerIndex + ")");
        }
        return data[readerIndex++];
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    public class_2540 writeBytes(byte[] bytes) {
        for (byte b : bytes) {
            writeByte(b);
        }
        return this;
    }

    public byte[] readBytes(int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = readByte();
        }
        return out;
    }

    public class_2540 writeBoolean(boolean v) {
        return writeByte(v ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public class_2540 writeShort(int v) {
        return writeByte(v >> 8).writeByte(v);
    }

    public short readShort() {
        return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF);
    }

    public class_2540 writeInt(int v) {
        return writeShort(v >> 16).writeShort(v);
    }

    public int readInt() {
        return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF;
    }

    public class_2540 writeLong(long v) {
        return writeInt((int) (v >> 32)).writeInt((int) v);
    }

    public long readLong() {
        return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
    }

    public class_2540 writeFloat(float v) {
        return writeInt(Float.floatToIntBits(v));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public class_2540 writeDouble(double v) {
        return writeLong(Double.doubleToLongBits(v));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    public class_2540 method_10804(int v) {
        while ((v & ~0x7F) != 0) {
            writeByte(v & 0x7F | 0x80);
            v >>>= 7;
        }
        return writeByte(v);
    }

    public int method_10816() {
        int v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            // Returns after at most six bytes rather than throwing, unlike Minecraft, which throws
            // once a VarInt runs past five bytes.
            if ((b & 0x80) == 0 || shift > 28) {
                return v;
            }
        }
    }

    public class_2540 method_10814(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        return writeBytes(bytes);
    }

    public String method_19772() {
        // Neither this reader nor the writer above checks the length, unlike Minecraft, which
        // throws on a string over its maximum length.
        return new String(readBytes(method_10816()), StandardCharsets.UTF_8);
    }

    public class_2540 method_10812(class_2960 id) {
        return method_10814(id.toString());
    }

    public class_2960 method_10810() {
        return new class_2960(method_19772());
    }

    public class_2540 method_10807(class_2338 pos) {
        // Writes three ints (12 bytes), unlike Minecraft, which packs the position into a single
        // long of 8 bytes; the reader below expects this stub's form.
        return writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
    }

    public class_2338 method_10811() {
        return new class_2338(readInt(), readInt(), readInt());
    }

    public class_2540 method_10797(UUID id) {
        return writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits());
    }

    public UUID method_10790() {
        return new UUID(readLong(), readLong());
    }

    public class_2540 method_10817(Enum<?> value) {
        return method_10804(value.ordinal());
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[method_10816()];
    }

    /** writeNbt: a null tag is written as a single 0. */
    public class_2540 method_10794(class_2487 tag) {
        if (tag == null) {
            return writeByte(0);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            new DataOutputStream(out).writeByte(10);
            tag.write(new DataOutputStream(out));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return writeBytes(out.toByteArray());
    }

    public class_2487 method_10798() {
        // Reads the array with no readableBytes check and no tag size limit, unlike Minecraft,
        // which throws when nothing is readable and caps the size.
        if (data[readerIndex] == 0) {
            readerIndex++;
            return null;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, readerIndex, writerIndex - readerIndex));
        try {
            class_2487 tag = (class_2487) class_2520.read(in.readByte(), in);
            readerIndex = writerIndex - in.available();
            return tag;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_2540 method_10793(class_1799 stack) {
        // Writes the stack's whole saved tag, unlike Minecraft, which writes the item id as a
        // VarInt, the count as a byte and then the stack's own tag.
        writeBoolean(!stack.method_7960());
        return stack.method_7960() ? this : method_10794(stack.method_7953(new class_2487()));
    }

    public class_1799 method_10819() {
        return readBoolean() ? class_1799.method_7915(method_10798()) : class_1799.field_8037;
    }
}
