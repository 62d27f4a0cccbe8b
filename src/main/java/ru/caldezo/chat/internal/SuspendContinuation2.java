/*
 * Carries the resume state of ChatStorage.resendIfQueued. invokeSuspend stores the value it is
 * resumed with, sets the top bit of state with Integer.MIN_VALUE, and calls resendIfQueued again
 * with a null first argument and this object. The text, record and entry fields are left for that
 * method to fill.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public String text;
    public ChatRecord record;
    public QueueEntry entry;
    public Object result;
    public int state;
    public final ChatStorage storage;

    public SuspendContinuation2(ChatStorage chatStorage, Continuation2 cc) {
        super(cc);
        storage = chatStorage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return storage.resendIfQueued(null, this);
    }
}
