/*
 * Stores the resumed value and sets the top bit of label, then re-enters target.execute with this
 * continuation, so execute can read the value and label from it.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class CoroutineResume extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendTarget target;

    public CoroutineResume(SuspendTarget target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
