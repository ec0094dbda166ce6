// Stand-in for Minecraft's ListTag (class_2499): a list of tags.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public byte method_10711() {
        return 9;
    }

    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(t -> copy.add(t.method_10707()));
        return copy;
    }

    public String method_10714() {
        return toString();
    }

    public class_2487 method_10602(int i) {
        return i < size() && get(i) instanceof class_2487 c ? c : new class_2487();
    }

    public String method_10608(int i) {
        return i < size() ? get(i).method_10714() : "";
    }

    public void write(DataOutput out) throws IOException {
        // Writes the count, then a type byte before each element; Minecraft writes one element
        // type byte ahead of the count instead.
        out.writeInt(size());
        for (class_2520 t : this) {
            out.writeByte(t.method_10711());
            t.write(out);
        }
    }

    static class_2499 read(DataInput in) throws IOException {
        class_2499 list = new class_2499();
        for (int n = in.readInt(); n > 0; n--) {
            list.add(class_2520.read(in.readByte(), in));
        }
        return list;
    }
}
