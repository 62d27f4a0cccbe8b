package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A kotlinx FlowCollector under its obfuscated name: {@link #o} receives each value the flow
 * emits, with the collector's continuation as an {@link o91}.
 */
public interface yg2 extends kotlinx.coroutines.flow.FlowCollector {

    Object o(Object value, o91 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return o(value, continuation instanceof o91 ? (o91) continuation : new ContinuationView(continuation));
    }

    /** A kotlin continuation seen as an o91; resuming it resumes the one it was made from. */
    final class ContinuationView implements o91 {
        private final Continuation<Object> continuation;

        @SuppressWarnings("unchecked")
        ContinuationView(Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
