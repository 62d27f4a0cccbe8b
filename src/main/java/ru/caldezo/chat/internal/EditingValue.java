package ru.caldezo.chat.internal;

/**
 * The value of a text field (Compose's TextFieldValue): the text, the selection and the IME
 * composition. A range packs its start in the high 32 bits and its end in the low 32 bits; the
 * selection is kept within the text. TextFieldValue is the same value under another name.
 */
public class EditingValue {
    public final AnnotatedText annotatedText;
    public final long selection;
    /** The composing region, or null when the IME composes nothing. */
    public final Long composition;

    public EditingValue(AnnotatedText annotatedText, long selection, Long composition) {
        this.annotatedText = annotatedText;
        this.selection = coerce(selection, annotatedText.text.length());
        this.composition = composition == null ? null : coerce(composition, annotatedText.text.length());
    }

    /** The value of a plain text; mask 4 (Kotlin's default-argument mask) means no composition. */
    public EditingValue(String text, long selection, int mask) {
        this(new AnnotatedText(text), selection, null);
    }

    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) (range & 0xffffffffL), length));
        return TextRangeUtils.range(start, end);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditingValue)) {
            return false;
        }
        EditingValue value = (EditingValue) other;
        return selection == value.selection && annotatedText.equals(value.annotatedText)
                && java.util.Objects.equals(composition, value.composition);
    }

    @Override
    public int hashCode() {
        return annotatedText.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "EditingValue(text='" + annotatedText.text + "', selection=" + (int) (selection >> 32) + ".."
                + (int) (selection & 0xffffffffL) + ")";
    }
}
