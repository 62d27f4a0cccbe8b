/*
 * Resumption state for the worker's doSync: invokeSuspend stores the outcome in result, sets the
 * sign bit of label, then calls doSync again with this same object.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.chat.work.ChatHistorySyncWorker;

public final class ChatHistorySyncContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ChatHistorySyncWorker worker;

    public ChatHistorySyncContinuation(ChatHistorySyncWorker chatHistorySyncWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = chatHistorySyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doSync(this);
    }
}
