package ru.caldezo.chat.internal;

import android.os.Handler;

/**
 * Posts an audio renderer's events (EventTask) to the player's thread; without a handler or a
 * listener the events are dropped.
 */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final PlayerListenerBridge playerListener;

    public AudioEventDispatcher(Handler handler, PlayerListenerBridge playerListener) {
        this.handler = handler;
        this.playerListener = playerListener;
    }

    /** Runs task on the player's thread. */
    public void dispatch(Runnable task) {
        if (this.handler != null && this.playerListener != null) {
            this.handler.post(task);
        }
    }
}
