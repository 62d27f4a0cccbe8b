package ru.caldezo.chat.internal;

/**
 * The catalog form's text field: the {@link TextFields} field under its String label, with at
 * least {@code minLines} lines and the IME keyboard type {@code keyboardType} (3 number, 9 decimal).
 * Bits of {@code defaults} mark the arguments left at their defaults: 8 the modifier, 16 minLines
 * (1), 32 keyboardType (text).
 */
public final class FormFields {
    private FormFields() {
    }

    public static void TextField(String value, Callback1 onValueChange, String label, Modifier modifier, int minLines,
            int keyboardType, Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 8) != 0 ? null : modifier;
        int lines = (defaults & 16) != 0 ? 1 : minLines;
        int type = (defaults & 32) != 0 ? 0 : keyboardType;
        TextFields.field(value, onValueChange, m, label, null, true, false, false, 0, lines, type, null, true, composer);
    }
}
