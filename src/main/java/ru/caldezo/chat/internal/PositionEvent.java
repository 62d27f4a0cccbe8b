package ru.caldezo.chat.internal;

/**
 * Tells a player's listeners that audio output has started to advance, with the wall-clock time
 * (ms) its playout started at (AudioPositionTracker.reportPendingTimestamp).
 */
public final class PositionEvent implements ListenerEvent {
    /** A listener of audio position events. */
    public interface Listener {
        void onAudioPositionAdvancing(long playoutStartSystemTimeMs);
    }

    public final long playoutStartSystemTimeMs;

    public PositionEvent(long playoutStartSystemTimeMs) {
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Listener) {
            ((Listener) listener).onAudioPositionAdvancing(this.playoutStartSystemTimeMs);
        }
    }
}
