package ru.caldezo.chat.internal;

/** Where an appointment goes in a day's timeline: its column among the overlapping ones and how many columns there are. */
public class ColumnPlacement {
    public final EventItem event;
    public final int column;
    public final int columnCount;

    public ColumnPlacement(EventItem event, int column, int columnCount) {
        this.event = event;
        this.column = column;
        this.columnCount = columnCount;
    }
}
