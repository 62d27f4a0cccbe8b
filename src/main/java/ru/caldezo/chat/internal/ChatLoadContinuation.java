/*
 * Holds the suspended state of repository.load. On resume it stores the result and passes itself
 * back into load.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class ChatLoadContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Object lastValue;
    public CallHandle pendingCall;
    public final ChatRepository repository;

    public ChatLoadContinuation(ChatRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering load, so load sees the flagged label on
        // this object.
        label |= 0x80000000;
        return repository.load(null, this);
    }
}
