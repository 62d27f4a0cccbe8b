package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * A kotlinx FlowCollector. Implementations give either emit or invoke; each one calls the other,
 * so the collector can be used under both names.
 */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector {

    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
