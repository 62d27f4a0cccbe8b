/*
 * Resumes a suspended PendingMessageSendWorker.handleFailure call: it stores the result, sets the
 * sign bit of label, and calls handleFailure again with this continuation and null arguments.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.chat.work.PendingMessageSendWorker;

public final class HandleFailureContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PendingMessageSendWorker worker;

    public HandleFailureContinuation(PendingMessageSendWorker pendingMessageSendWorker, SuspendContinuation completion) {
        super(completion);
        this.worker = pendingMessageSendWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, not freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleFailure(null, null, null, this);
    }
}
