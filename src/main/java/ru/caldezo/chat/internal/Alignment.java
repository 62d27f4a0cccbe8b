package ru.caldezo.chat.internal;

/**
 * A 1D alignment by bias: -1 start/top, 0 centre, 1 end/bottom. The offset of a {@code size}
 * within {@code space} is (space - size) / 2 * (1 + bias), mirrored in right-to-left layouts.
 */
public class Alignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    public int align(int size, int space, boolean rtl) {
        return Math.round((space - size) / 2.0F * (1.0F + (rtl ? -bias : bias)));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((Alignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(bias=" + bias + ")";
    }
}
