package ru.caldezo.chat.internal;

import kotlinx.coroutines.flow.Flow;

/** Flows collected as state, under the name some callers use; {@link FlowStateKt} does the work. */
public final class StateUtils {
    private StateUtils() {
    }

    public static <T> SnapshotMutableStateImpl<T> collectAsState(Flow<T> flow, Object composer) {
        return FlowStateKt.collectAsState(flow, composer);
    }
}
