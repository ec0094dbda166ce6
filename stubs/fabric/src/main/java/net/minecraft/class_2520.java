// Stand-in for Minecraft's Tag (class_2520): an NBT value that writes and reads itself.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();

    String method_10714();

    void write(DataOutput out) throws IOException;

    /** Reads a value of the given type id, as written by write. */
    static class_2520 read(byte id, DataInput in) throws IOException {
        return switch (id) {
            case 1 -> class_2481.method_23233(in.readByte());
            case 3 -> class_2497.method_23247(in.readInt());
            case 4 -> class_2503.method_23251(in.readLong());
            case 5 -> class_2494.method_23244(in.readFloat());
            case 6 -> class_2489.method_23241(in.readDouble());
            case 8 -> class_2519.method_23256(in.readUTF());
            case 9 -> class_2499.read(in);
            case 10 -> class_2487.read(in);
            default -> throw new IOException("Unknown tag type " + id);
        };
    }
}
