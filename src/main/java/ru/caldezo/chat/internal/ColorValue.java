package ru.caldezo.chat.internal;

/** A packed colour as an object (the boxed colour value); {@link Color2} holds the colour operations. */
public final class ColorValue {
    public static final long WHITE = Color2.White;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** {@code color} with its alpha set to {@code alpha}. */
    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Color2.toColorString(value);
    }
}
