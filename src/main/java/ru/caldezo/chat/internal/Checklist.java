package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The sheet of a transcribed voice note on the tasks screen: its text, which the user edits, and
 * whether it is being turned into a task.
 */
public class Checklist {
    public final String text;
    public final boolean submitting;

    public Checklist(String text, boolean submitting) {
        this.text = text;
        this.submitting = submitting;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Checklist && Objects.equals(((Checklist) other).text, text)
                && ((Checklist) other).submitting == submitting;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, submitting);
    }
}
