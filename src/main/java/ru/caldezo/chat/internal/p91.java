package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * Frame of a suspend function under its obfuscated name: a ContinuationImpl whose body is
 * {@link #r}. It is an o91 too.
 */
public abstract class p91 extends ContinuationImpl implements o91 {

    public p91(Continuation completion) {
        super(completion);
    }

    /** The frame's body, run on each resume with the result it was resumed with. */
    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
