package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's StateFlow under the project's own name: a read-only state that holds one value and
 * lets collectors follow its changes. Implementers are real kotlinx state flows (ObservableState).
 */
public interface StateFlow<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    // Joins Flow.collect and SharedFlow.collect, whose Java signatures differ only in generics.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
