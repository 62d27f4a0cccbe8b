package ru.caldezo.chat.internal;

/** The times an event is being moved to while it is edited: the schedule shows that event at start..end (minutes of the day). */
public final class HighlightRange {
    public final String eventId;
    public final int start;
    public final int end;

    public HighlightRange(String eventId, int start, int end) {
        this.eventId = eventId;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HighlightRange)) {
            return false;
        }
        HighlightRange range = (HighlightRange) other;
        return java.util.Objects.equals(eventId, range.eventId) && start == range.start && end == range.end;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(eventId) * 31 + start) * 31 + end;
    }
}
