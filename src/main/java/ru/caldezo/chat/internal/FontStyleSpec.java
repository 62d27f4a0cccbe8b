package ru.caldezo.chat.internal;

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

    @Override
    public String toString() {
        return familyName;
    }
}
