package ru.caldezo.chat.internal;

/**
 * The state of a text field while it takes input (Compose's LegacyTextFieldState): whether it was
 * just autofilled (composing) and shows the autofill highlight (focused), its last text layout,
 * the IME session's callback (null while no IME session is open), the edit processor, and where new
 * values go (updates, the field's onValueChange).
 */
public class ImeSession {
    public final StateHolder composing = StateFactory.mutableStateOf(Boolean.FALSE);
    public final StateHolder focused = StateFactory.mutableStateOf(Boolean.FALSE);
    public final StateHolder layoutResult = StateFactory.mutableStateOf(null);
    public final InputMethodManager inputMethodManager = new InputMethodManager();
    public final UpdateChannel updates;
    public ResultCallback callback;

    public ImeSession(UpdateChannel updates) {
        this.updates = updates;
    }

    /** The last text layout, or null before the first one. */
    public Suggestion suggestion() {
        return (Suggestion) layoutResult.getValue();
    }
}
