/*
 * Writes each property of a DraftRecord under the key held in its constant, so code that reads a
 * record back by name must use these same keys. Counts and progress are stored boxed, as Integer
 * and Float.
 */
package ru.caldezo.chat.internal;

/** The properties a {@link DraftRecord} carries, each set under its own name. */
public final class DraftFields {
    public static final String TEXT = "text";
    public static final String COUNT = "count";
    public static final String TITLE = "title";
    public static final String PROGRESS = "progress";

    private DraftFields() {
    }

    public static void setText(DraftRecord record, String text) {
        record.set(TEXT, text);
    }

    public static void setCount(DraftRecord record, int count) {
        record.set(COUNT, count);
    }

    public static void setTitle(DraftRecord record, String title) {
        record.set(TITLE, title);
    }

    public static void setProgress(DraftRecord record, float progress) {
        record.set(PROGRESS, progress);
    }
}
