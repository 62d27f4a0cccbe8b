/*
 * Wraps an int alignment code in an object that is compared and hashed by that code alone, so two
 * instances with the same code are interchangeable, and toString maps each code to its name.
 */
package ru.caldezo.chat.internal;

/**
 * A text alignment (Compose's TextAlign value class): 1 left, 2 right, 3 centre, 4 justify, 5
 * start, 6 end.
 */
public final class TextAlignment {
    public static final TextAlignment Center = new TextAlignment(3);

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // A code outside 1..6 still compares by its int, e.g. new TextAlignment(7) equals another
        // TextAlignment(7), though toString gives "Invalid" for both.
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
