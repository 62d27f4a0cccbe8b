/*
 * Resumes a suspended history sync. On resume it saves the value it was resumed with, sets the
 * high bit of state, and calls the worker's sync again with itself so the sync can pick up from
 * its saved fields.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.chat.work.ChatHistorySyncWorker;

public final class ChatHistorySyncContinuation2 extends Continuation2 {
    public Object result;
    public final ChatHistorySyncWorker worker;
    public int cursor;
    public int state;
    public ScreenStateFlow syncJob;
    public String pageIndex;
    public Throwable failure;
    public long lastSyncTime;

    public ChatHistorySyncContinuation2(ChatHistorySyncWorker chatHistorySyncWorker, Continuation2 continuation) {
        super(continuation);
        this.worker = chatHistorySyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.worker.sync(null, null, 0, null, (Continuation2) this);
    }
}
