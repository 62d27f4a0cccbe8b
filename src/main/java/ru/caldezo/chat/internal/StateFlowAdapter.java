package ru.caldezo.chat.internal;

import kotlinx.coroutines.flow.StateFlow;

/** The read-only StateFlow a view model exposes over its mutable one (see ObservableState). */
public class StateFlowAdapter<T> extends ObservableState implements StateStore {

    public StateFlowAdapter(StateFlow source) {
        super(source);
    }
}
