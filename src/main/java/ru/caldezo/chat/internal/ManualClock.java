package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * A Clock whose time only moves when told to; made at a given time (ChatUtils: C.TIME_UNSET).
 */
public final class ManualClock implements Clock {
    public long timeMs;

    public ManualClock(long timeMs) {
        this.timeMs = timeMs;
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
