package ru.caldezo.chat.internal;

import java.util.List;

/** The statuses screen list: the statuses currently active. */
public final class StatusListState {
    public final List activeStatuses;

    public StatusListState(List activeStatuses) {
        this.activeStatuses = activeStatuses;
    }
}
