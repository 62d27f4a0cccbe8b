package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * Base of the state-machine frames of suspend functions and lambdas written in Java. It is
 * kotlin's ContinuationImpl, so resuming, interception and the result loop are kotlin's own, and
 * a frame can be handed to kotlin or kotlinx code as its continuation. Subclasses give the body
 * in invokeSuspend, which is public here so that frames can be run directly.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
