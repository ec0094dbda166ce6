// Stand-in for Minecraft's Direction (class_2350): the six directions with their steps.
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1), field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String name;
    private final int x;
    private final int y;
    private final int z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    /** getClockWise, seen from above: north, east, south, west. */
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public class_2350 method_10160() {
        return method_10170().method_10153();
    }

    /** fromYRot: the horizontal direction a yaw (degrees) faces. */
    public static class_2350 method_10150(double yaw) {
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[class_3532.method_15357(yaw / 90.0 + 0.5) & 3];
    }

    public String method_10151() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
