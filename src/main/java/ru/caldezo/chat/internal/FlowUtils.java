package ru.caldezo.chat.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Flow helpers the view models call: kotlinx's stateIn, handed back as the read-only adapter. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** kotlinx stateIn: shares flow in scope as a state flow starting at initialValue. */
    public static StateFlowAdapter stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new StateFlowAdapter(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
