package ru.caldezo.chat.internal;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A Handler made by a Clock, with a small pool of MessageHolders used to post its messages
 * (ListenerNotifier.flush).
 */
public final class HandlerWrapper {
    private static final ArrayList<MessageHolder> POOL = new ArrayList<>(50);

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** A holder from the pool, or a new one when the pool is empty. */
    public static MessageHolder obtainHolder() {
        synchronized (POOL) {
            return POOL.isEmpty() ? new MessageHolder() : POOL.remove(POOL.size() - 1);
        }
    }

    static void release(MessageHolder holder) {
        synchronized (POOL) {
            if (POOL.size() < 50) {
                POOL.add(holder);
            }
        }
    }
}
