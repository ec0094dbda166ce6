// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer; what is written is read back in order.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;
    private final DataOutputStream out = new DataOutputStream(new OutputStream() {
        @Override
        public void write(int b) {
            if (writerIndex == data.length) {
                data = Arrays.copyOf(data, data.length * 2);
            }
            data[writerIndex++] = (byte) b;
        }
    });
    private final DataInputStream in = new DataInputStream(new InputStream() {
        @Override
        public int read() {
            return readerIndex < writerIndex ? data[readerIndex++] & 0xFF : -1;
        }
    });

    private interface Write {
        void run() throws IOException;
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private FriendlyByteBuf put(Write w) {
        try {
            w.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private <T> T get(Read<T> r) {
        try {
            return r.run();
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("read past the end of the buffer");
        }
    }

    public FriendlyByteBuf writeInt(int v) {
        return put(() -> out.writeInt(v));
    }

    public int readInt() {
        return get(in::readInt);
    }

    public FriendlyByteBuf writeBoolean(boolean v) {
        return put(() -> out.writeBoolean(v));
    }

    public boolean readBoolean() {
        return get(in::readBoolean);
    }

    public FriendlyByteBuf writeFloat(float v) {
        return put(() -> out.writeFloat(v));
    }

    public float readFloat() {
        return get(in::readFloat);
    }

    public FriendlyByteBuf writeDouble(double v) {
        return put(() -> out.writeDouble(v));
    }

    public double readDouble() {
        return get(in::readDouble);
    }

    public FriendlyByteBuf writeLong(long v) {
        return put(() -> out.writeLong(v));
    }

    public long readLong() {
        return get(in::readLong);
    }

    public FriendlyByteBuf m_130070_(String s) {
        // This writes Java's modified UTF-8 with a two-byte length; the game writes a VarInt
        // length followed by UTF-8 and enforces a length limit.
        return put(() -> out.writeUTF(s));
    }

    public String m_130277_() {
        return get(in::readUTF);
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        // A null tag is marked here by a leading boolean; the game writes null as a single zero
        // end-tag byte.
        writeBoolean(tag != null);
        return tag == null ? this : put(() -> tag.write(out));
    }

    public CompoundTag m_130260_() {
        return readBoolean() ? get(() -> CompoundTag.read(in)) : null;
    }

    /** An item stack as its saved tag (empty stacks as no tag). */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        // The game writes a presence flag, the item id, the count and the share tag, not the whole
        // saved tag.
        return m_130079_(stack.m_41619_() ? null : stack.m_41739_(new CompoundTag()));
    }

    public ItemStack m_130267_() {
        CompoundTag tag = m_130260_();
        return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
    }
}
