package ru.caldezo.chat.internal;

/** Icon sizes in dp. */
public final class IconSizes {
    /** The size the large icon is shown at. */
    public static final float large = 42.0F;

    private IconSizes() {
    }
}
