package ru.caldezo.chat.internal;

import android.graphics.Typeface;

/** A font family of status texts (Compose's FontFamily): default, serif, monospace or cursive. */
public final class FontStyleSpec {
    public static final FontStyleSpec DEFAULT = new FontStyleSpec("sans-serif");
    public static final FontStyleSpec SERIF = new FontStyleSpec("serif");
    public static final FontStyleSpec MONOSPACE = new FontStyleSpec("monospace");
    public static final FontStyleSpec CURSIVE = new FontStyleSpec("cursive");

    public final String familyName;

    private FontStyleSpec(String familyName) {
        this.familyName = familyName;
    }

    /** The Android typeface of this family. */
    public Typeface typeface() {
        return Typeface.create(familyName, Typeface.NORMAL);
    }

    @Override
    public String toString() {
        return familyName;
    }
}
