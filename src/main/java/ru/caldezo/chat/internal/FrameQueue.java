package ru.caldezo.chat.internal;

import kotlinx.coroutines.channels.Channel;

/**
 * The signal channel of a RenderScriptBlur: a kotlinx-coroutines Channel that gets an element each
 * time a new frame is ready (conflated, so a slow reader sees the latest signal once).
 */
public final class FrameQueue {
    public final Channel<Object> channel;

    public FrameQueue(Channel<Object> channel) {
        this.channel = channel;
    }

    /** Offers element without waiting (SendChannel.offer); false when the channel is closed. */
    public boolean trySend(Object element) {
        return this.channel.offer(element);
    }
}
