// Stand-in for Minecraft's NumericTag (class_2514): a number tag.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract Number method_10702();

    public int method_10701() {
        return method_10702().intValue();
    }

    public long method_10699() {
        return method_10702().longValue();
    }

    public float method_10700() {
        return method_10702().floatValue();
    }

    public double method_10697() {
        return method_10702().doubleValue();
    }

    public byte method_10698() {
        return method_10702().byteValue();
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public String method_10714() {
        // Gives the bare number; Minecraft adds the type suffix, as 1b for a byte or 2.0d for a
        // double.
        return method_10702().toString();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((class_2514) o).method_10702().equals(method_10702());
    }

    @Override
    public int hashCode() {
        return method_10702().hashCode();
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
