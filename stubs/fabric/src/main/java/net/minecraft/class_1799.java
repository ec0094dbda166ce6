// Stand-in for Minecraft's ItemStack (class_1799): an item with count, damage and NBT.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int n) {
        count += n;
    }

    public void method_7934(int n) {
        count -= n;
    }

    /** split: takes up to n items off this stack into a new one. */
    public class_1799 method_7971(int n) {
        int taken = Math.min(n, count);
        class_1799 copy = method_7972();
        copy.count = taken;
        count -= taken;
        return copy;
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public boolean method_7946() {
        return method_7914() > 1 && !method_7986();
    }

    public boolean method_7963() {
        return !method_7960() && item.method_7841() > 0;
    }

    public boolean method_7986() {
        return method_7963() && method_7919() > 0;
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public int method_7919() {
        // A negative stored Damage reads as 0 here, where Minecraft returns the stored number.
        return tag == null ? 0 : Math.max(0, tag.method_10550("Damage"));
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public boolean method_7985() {
        return tag != null;
    }

    public class_2487 method_7969() {
        return tag;
    }

    public class_2487 method_7948() {
        if (tag == null) {
            tag = new class_2487();
        }
        return tag;
    }

    public void method_7980(class_2487 tag) {
        this.tag = tag;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10707();
        return copy;
    }

    public class_2561 method_7964() {
        return method_7909().method_7864(this);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        // Two empty stacks with different tags do not match here, where Minecraft counts any two
        // empty stacks as matching.
        return a.method_7947() == b.method_7947() && method_31577(a, b) && java.util.Objects.equals(a.tag, b.tag);
    }

    /** save: the stack as NBT (id, count, tag). */
    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        out.method_10567("Count", (byte) method_7947());
        if (tag != null) {
            out.method_10566("tag", tag.method_10707());
        }
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(in.method_10558("id"))), in.method_10571("Count"));
        if (in.method_10545("tag")) {
            stack.tag = in.method_10562("tag").method_10707();
        }
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
