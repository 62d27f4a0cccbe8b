package ru.caldezo.chat.internal;

/**
 * The voice-note sheet (Checklist) under the name ChatEditAction's tasks part edits it by: the
 * transcribed text and whether it is being turned into a task.
 */
public final class TranscriptResult extends Checklist {
    public TranscriptResult(String text, boolean submitting) {
        super(text, submitting);
    }

    /** sheet as a TranscriptResult: itself when it is one, else one with the same fields. */
    public static TranscriptResult of(Checklist sheet) {
        if (sheet == null || sheet instanceof TranscriptResult) {
            return (TranscriptResult) sheet;
        }
        return new TranscriptResult(sheet.text, sheet.submitting);
    }

    /** A copy in which text (bit 0 of keep) and submitting (bit 1) keep t's value when their bit is set. */
    public static TranscriptResult copy(TranscriptResult t, String text, boolean submitting, int keep) {
        return new TranscriptResult((keep & 1) != 0 ? t.text : text, (keep & 2) != 0 ? t.submitting : submitting);
    }
}
