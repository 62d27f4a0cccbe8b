package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Message;

/**
 * The handler callback of a ListenerNotifier (kind 0): message 1, posted by flush, reports the
 * finished iteration to each listener, stopping early when another such message is already queued.
 */
public final class NotifierCallback implements Handler.Callback {
    public final int kind;
    public final ListenerNotifier notifier;

    public NotifierCallback(int kind, ListenerNotifier notifier) {
        this.kind = kind;
        this.notifier = notifier;
    }

    @Override
    public boolean handleMessage(Message message) {
        ListenerNotifier notifier = this.notifier;
        for (Object holder : notifier.listeners) {
            ((ListenerHolder) holder).iterationFinished(notifier.eventSink);
            if (notifier.handler.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
