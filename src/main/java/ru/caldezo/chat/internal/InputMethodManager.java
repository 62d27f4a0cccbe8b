package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The edit processor of a text field (Compose's EditProcessor): it keeps an editing buffer in step
 * with the field's value and applies the edit commands of the IME or of semantics to it, giving the
 * value that results.
 */
public final class InputMethodManager {
    private x00 buffer = new x00("", 0, 0);

    /** Starts again from value, as when the field's value is set from outside. */
    public void reset(EditingValue value) {
        x00 fresh = new x00(value.annotatedText.text, (int) (value.selection >> 32), (int) (value.selection & 0xffffffffL));
        if (value.composition != null) {
            fresh.compositionStart = (int) (value.composition >> 32);
            fresh.compositionEnd = (int) (value.composition & 0xffffffffL);
        }
        buffer = fresh;
    }

    /** Applies the edit commands (e72) in order and returns the value they give. */
    public TextFieldValue apply(List commands) {
        for (Object command : commands) {
            ((e72) command).a(buffer);
        }
        Long composition = buffer.compositionStart < 0 ? null : TextRangeUtils.range(buffer.compositionStart, buffer.compositionEnd);
        return new TextFieldValue(new AnnotatedText(buffer.toString()), TextRangeUtils.range(buffer.selectionStart, buffer.selectionEnd), composition);
    }
}
