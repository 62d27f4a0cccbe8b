package ru.caldezo.chat.internal;

import kotlinx.coroutines.flow.Flow;

/** collectAsState under the name the route contents use: the flow's latest value as a state read by the composition. */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static <T> SnapshotMutableStateImpl<T> collectState(Flow<T> flow, Object composer) {
        return FlowStateKt.collectAsState(flow, composer);
    }
}
