package ru.caldezo.chat.internal;

import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The saved state of one back stack entry (SavedStateHandle): values by key, each readable as a
 * state flow, so a screen sees values set for it by the screen it opened (a refresh flag set before
 * going back).
 */
public final class EntrySavedState {
    private final Map<String, MutableStateFlow<Object>> flows = new HashMap<>();

    private synchronized MutableStateFlow<Object> flow(String key, Object initial) {
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow == null) {
            flow = StateFlowKt.MutableStateFlow(initial);
            flows.put(key, flow);
        }
        return flow;
    }

    /** The flow of {@code key}; it holds null until a value is set. */
    public MutableStateFlow<Object> get(String key) {
        return flow(key, null);
    }

    /** The flow of the flag {@code key}; it holds false until a value is set. */
    public MutableStateFlow<Object> getFlow(String key) {
        return flow(key, Boolean.FALSE);
    }

    public void set(String key, Object value) {
        flow(key, value).setValue(value);
    }
}
