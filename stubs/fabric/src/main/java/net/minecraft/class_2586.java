// Stand-in for Minecraft's BlockEntity (class_2586): data kept at a block position, saved as NBT.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 blockState;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.blockState = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public void method_31662(class_1937 level) {
        field_11863 = level;
    }

    public boolean method_11002() {
        return field_11863 != null;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return blockState;
    }

    public void method_31664(class_2680 state) {
        blockState = state;
    }

    /**
     * Does nothing in this stub, unlike Minecraft, which, once a level is set, marks the chunk as
     * changed and updates comparator output around the block.
     */
    public void method_5431() {
    }

    public boolean method_11015() {
        return removed;
    }

    public void method_11012() {
        removed = true;
    }

    public void method_11014(class_2487 tag) {
    }

    protected void method_11007(class_2487 tag) {
    }

    public class_2487 method_38244() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887() {
        return new class_2487();
    }
}
