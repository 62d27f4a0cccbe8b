package ru.caldezo.chat.internal;

import java.util.List;

/** A date filter: the dates (epoch millis) that can be picked. */
public final class DateFilterState {
    public final List dates;

    public DateFilterState(List dates) {
        this.dates = dates;
    }
}
