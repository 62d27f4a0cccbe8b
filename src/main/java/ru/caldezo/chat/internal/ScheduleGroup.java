package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * One staff column of the day board: the member's id and names, the number of their events that
 * day, their laid-out events (items) and their order cards (columns). The fields are positional,
 * in the order ScheduleViewBuilder passes them on when it rebuilds a group.
 */
public final class ScheduleGroup {
    public final long id;
    public final String displayName;
    public final String subtitle;
    public final String title;
    public final String patronymic;
    public final String firstName;
    public final int count;
    public final List items;
    public final List columns;

    public ScheduleGroup(long id, String displayName, String subtitle, String title, String patronymic, String firstName, int count,
            List items, List columns) {
        this.id = id;
        this.displayName = displayName;
        this.subtitle = subtitle;
        this.title = title;
        this.patronymic = patronymic;
        this.firstName = firstName;
        this.count = count;
        this.items = items;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScheduleGroup)) {
            return false;
        }
        ScheduleGroup group = (ScheduleGroup) other;
        return id == group.id && count == group.count && Objects.equals(displayName, group.displayName)
                && Objects.equals(items, group.items) && Objects.equals(columns, group.columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, count, items, columns);
    }
}
