package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A kotlinx MutableStateFlow under every name the project gives one (ld6, StateHolder,
 * ObservableState). It is backed by a real kotlinx state flow, so values, compare-and-set and
 * collection behave exactly as kotlinx's.
 */
public class MutableStateFlow extends ObservableState implements ld6, MutableStateStore, MutableObservableState, UiStateFlow, StateFlowImpl {

    public MutableStateFlow(Object initialValue) {
        super(StateFlowKt.MutableStateFlow(initialValue));
    }

    private kotlinx.coroutines.flow.MutableStateFlow flow() {
        return (kotlinx.coroutines.flow.MutableStateFlow) source;
    }

    @Override
    public void setValue(Object value) {
        flow().setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow().compareAndSet(expect, update);
    }

    /** Sets the value (the obfuscated name of the setter). */
    public void i(Object value) {
        setValue(value);
    }

    /** Sets the value, typically back to null. */
    public void reset(Object value) {
        setValue(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow().emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow().tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow().getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow().resetReplayCache();
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ')';
    }

    /**
     * The state flow made elsewhere under these names too: reads, writes and collection go to flow
     * itself, so both views show one state (the chat screen's template controller hands its state to
     * Java code that reads it as a StateHolder).
     */
    public static MutableStateFlow over(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return new MutableStateFlow(flow, true);
    }

    private MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow flow, boolean shared) {
        super(flow);
    }
}
