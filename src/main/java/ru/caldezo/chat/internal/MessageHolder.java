package ru.caldezo.chat.internal;

import android.os.Message;

/** Holds a Message while it is being posted through a HandlerWrapper; recycle returns it to the pool. */
public final class MessageHolder {
    public Message message;

    public void recycle() {
        this.message = null;
        HandlerWrapper.release(this);
    }
}
