package ru.caldezo.chat.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * The media player's clock: the source of time of playback and the maker of the handlers its
 * components post their messages through (ListenerNotifier).
 */
public interface Clock {
    /** A handler on the given looper whose messages go to callback. */
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
