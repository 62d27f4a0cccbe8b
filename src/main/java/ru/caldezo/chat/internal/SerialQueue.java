package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The catalog menu's named work queue: blocks run one after another in the view model's scope,
 * with setBusy(true)/setBusy(false) around each and failures passed to onError. The orders'
 * {@link OrderEventQueue} does the work; the blocks here are suspend functions without arguments.
 */
public final class SerialQueue {
    private final OrderEventQueue queue;

    public SerialQueue(CoroutineScope scope, String name) {
        this.queue = new OrderEventQueue(scope, name);
    }

    public Job enqueue(Function1 setBusy, Function1 onError, Function1 block) {
        Function2<CoroutineScope, Continuation<Object>, Object> run = (scope, continuation) -> block.invoke(continuation);
        return queue.enqueue(setBusy, onError, run);
    }
}
