/*
 * Holds a voice attachment's transcription as an immutable value with field-by-field equality. Two
 * instances with the same three fields, nulls included, are equal.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The transcription of a voice attachment: the transcript, its summary and whether it is final
 * (null when the server didn't say).
 */
public final class Transcription {
    public final String transcript;
    public final String summary;
    public final Boolean isFinal;

    public Transcription(String transcript, String summary, Boolean isFinal) {
        this.transcript = transcript;
        this.summary = summary;
        this.isFinal = isFinal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transcription)) {
            return false;
        }
        Transcription o = (Transcription) other;
        // Objects.equals lets any field be null. A null isFinal equals only another null, not
        // false.
        return Objects.equals(transcript, o.transcript) && Objects.equals(summary, o.summary)
                && Objects.equals(isFinal, o.isFinal);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields keeps hashCode consistent with equals, null
        // fields included.
        return Objects.hash(transcript, summary, isFinal);
    }

    @Override
    public String toString() {
        return "Transcription(transcript=" + transcript + ", summary=" + summary + ", isFinal=" + isFinal + ")";
    }
}
