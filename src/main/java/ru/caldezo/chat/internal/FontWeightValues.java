package ru.caldezo.chat.internal;

/** Font weights the catalog editor picks by role. */
public final class FontWeightValues {
    private FontWeightValues() {
    }

    /** The weight of emphasised titles: bold. */
    public static FontWeightSpec emphasis() {
        return FontWeightSpec.BOLD;
    }
}
