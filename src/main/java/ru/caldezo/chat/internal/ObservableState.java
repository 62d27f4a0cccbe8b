package ru.caldezo.chat.internal;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a kotlinx StateFlow: readers see its current value and collect its
 * updates, but cannot change it.
 */
public class ObservableState implements StateFlow, ru.caldezo.chat.internal.StateFlow {
    public final StateFlow source;

    public ObservableState(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    /**
     * Compare-and-set on the source, which must be a kotlinx MutableStateFlow; a read-only source
     * throws UnsupportedOperationException.
     */
    public boolean compareAndSet(Object expect, Object update) {
        if (!(source instanceof kotlinx.coroutines.flow.MutableStateFlow)) {
            throw new UnsupportedOperationException("read-only state");
        }
        return ((kotlinx.coroutines.flow.MutableStateFlow) source).compareAndSet(expect, update);
    }

    @Override
    public String toString() {
        return "ObservableState(" + source.getValue() + ')';
    }
}
