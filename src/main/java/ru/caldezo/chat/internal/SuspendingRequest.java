/*
 * Continuation object for MessageSender.request: invokeSuspend stores the incoming result, sets
 * the sign bit of resumeLabel and calls request again with ownerState, zero and null arguments,
 * and this object last.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class SuspendingRequest extends ContinuationImpl {
    public final MessageSender ownerState;

    public long startTime;

    public String endpoint;

    public String token;

    public String contentType;

    public String body;

    public long timeoutMillis;

    public MessageSender owner;

    public Object result;

    public int resumeLabel;

    public SuspendingRequest(MessageSender messageSender, ContinuationImpl continuation) {
        super(continuation);
        this.ownerState = messageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // (int) 2147483648L equals Integer.MIN_VALUE, so only the top bit changes.
        resumeLabel |= (int) 2147483648L;
        return MessageSender.request(ownerState, 0L, null, null, null, null, 0L, this);
    }
}
