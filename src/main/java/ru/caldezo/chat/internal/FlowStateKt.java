package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Flows collected as state: a state remembered at the caller's place holds the flow's latest value,
 * written by a launched effect that collects the flow (restarted when the flow object changes), so
 * each new value recomposes what read the state. {@link StateCollector}, {@link StateUtils} and
 * {@link ComposeStates} are other names of these calls.
 */
public final class FlowStateKt {
    private FlowStateKt() {
    }

    /** The state of {@code flow}; starts with the value of a state flow, else with null. */
    public static <T> SnapshotMutableStateImpl<T> collectAsState(Flow<T> flow, Object composer) {
        @SuppressWarnings("unchecked")
        T initial = flow instanceof StateFlow ? ((StateFlow<T>) flow).getValue() : null;
        return collectAsState(flow, initial, composer);
    }

    /** The state of {@code flow}, holding {@code initial} until the flow emits. */
    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutableStateImpl<T> collectAsState(Flow<T> flow, T initial, Object composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1439883919);
        Object stored = c.rememberedValue();
        if (stored == Base64Codec.EMPTY) {
            stored = new SnapshotMutableStateImpl<>(initial);
            c.updateRememberedValue(stored);
        }
        SnapshotMutableStateImpl<T> state = (SnapshotMutableStateImpl<T>) stored;
        LaunchedEffectImpl.remember(flow, c, new Collect(flow, state));
        c.endReplaceGroup();
        return state;
    }

    /** The effect's suspending block: collects the flow into the state. */
    private static final class Collect implements Function2<Object, Object, Object>, FlowCollector<Object> {
        private final Flow<?> flow;
        private final MutableState state;

        Collect(Flow<?> flow, MutableState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return flow.collect(this, (Continuation<? super Unit>) continuation);
        }

        @Override
        public Object emit(Object value, Continuation<? super Unit> continuation) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
