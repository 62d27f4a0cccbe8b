package ru.caldezo.chat.internal;

import java.util.List;

/**
 * What a text field's semantics actions act on (Compose's CoreTextField semantics): the input state,
 * the current value, and whether the field is read-only or enabled.
 */
public final class TextFieldController {
    public final ImeSession ime;
    public final TextFieldValue value;
    public final boolean readOnly;
    public final boolean enabled;

    public TextFieldController(ImeSession ime, TextFieldValue value, boolean readOnly, boolean enabled) {
        this.ime = ime;
        this.value = value;
        this.readOnly = readOnly;
        this.enabled = enabled;
    }

    /**
     * Replaces the whole text with text, the cursor after it. With an IME session open the edit goes
     * through the edit processor (delete all, then commit) and the session hears the new value;
     * without one the new value goes straight to the field. A read-only or disabled field is left
     * alone, and so is any field when there is no text (an autofill value that is not text).
     */
    public static void updateText(ImeSession ime, String text, boolean readOnly, boolean enabled) {
        if (readOnly || !enabled || text == null) {
            return;
        }
        ResultCallback session = ime.callback;
        if (session != null) {
            List commands = ClassArrayUtils.listOf(new e72[]{new DeleteAllCommand(), new ChangeTransform(text, 1)});
            TextFieldValue newValue = ime.inputMethodManager.apply(commands);
            session.update(null, newValue);
            ime.updates.send(newValue);
        } else {
            ime.updates.send(new TextFieldValue(text, TextRangeUtils.range(text.length(), text.length()), 4));
        }
    }
}
