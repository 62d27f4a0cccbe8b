package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The day board of the schedule: the visible hours, the number of events, the event rows and
 * order cards, and either one timeline (visits) or one column per staff member (groups).
 */
public final class ScheduleBoard {
    public final TimelineBoundsModel bounds;
    public final int count;
    public final List rows;
    public final List cards;
    public final boolean multiColumn;
    public final List visits;
    public final List groups;

    public ScheduleBoard(TimelineBoundsModel bounds, int count, List rows, List cards, boolean multiColumn, List visits, List groups) {
        this.bounds = bounds;
        this.count = count;
        this.rows = rows;
        this.cards = cards;
        this.multiColumn = multiColumn;
        this.visits = visits;
        this.groups = groups;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScheduleBoard)) {
            return false;
        }
        ScheduleBoard board = (ScheduleBoard) other;
        return Objects.equals(bounds, board.bounds) && count == board.count && Objects.equals(rows, board.rows)
                && Objects.equals(cards, board.cards) && multiColumn == board.multiColumn
                && Objects.equals(visits, board.visits) && Objects.equals(groups, board.groups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bounds, count, rows, cards, multiColumn, visits, groups);
    }
}
