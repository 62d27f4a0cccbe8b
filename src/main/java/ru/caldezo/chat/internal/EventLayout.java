package ru.caldezo.chat.internal;

/** A placed event of the day timeline under the name the schedule view reads it by: a ColumnPlacement with its final column count. */
public final class EventLayout extends ColumnPlacement {
    public EventLayout(EventItem event, int column, int columnCount) {
        super(event, column, columnCount);
    }
}
