/*
 * Continuation object for SuspendOps.run: invokeSuspend stores the incoming result, sets the sign
 * bit of resumeLabel (Integer.MIN_VALUE) and calls run again with this object as the last
 * argument.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class SuspendStateHolder extends ContinuationImpl {
    public Object result;

    public int resumeLabel;

    public float startX;

    public float startY;

    public FlowHandle flow;

    public AudioRecorder collector;

    public SuspendStateHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeLabel |= (int) 2147483648L;
        return SuspendOps.run(null, 0.0f, 0.0f, null, null, null, this);
    }
}
