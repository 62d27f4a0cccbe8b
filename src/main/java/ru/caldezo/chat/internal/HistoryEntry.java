package ru.caldezo.chat.internal;

/** One entry of a task's history as the tasks API gives it: kind, author, time and text. */
public final class HistoryEntry {
    public final String kind;
    public final String authorName;
    public final String createdAt;
    public final String text;

    public HistoryEntry(String kind, String authorName, String createdAt, String text) {
        this.kind = kind;
        this.authorName = authorName;
        this.createdAt = createdAt;
        this.text = text;
    }

    @Override
    public String toString() {
        return "HistoryEntry(kind=" + kind + ", createdAt=" + createdAt + ", text=" + text + ")";
    }
}
