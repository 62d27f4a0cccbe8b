package ru.caldezo.chat.internal;

import java.util.concurrent.TimeUnit;

/**
 * The byte streams' timeout under its readable name (zx6 does the work); Timeout.none never
 * times out and ignores deadlines and timeouts set on it.
 */
public class Timeout extends zx6 {
    public static final Timeout none = new Timeout() {
        @Override
        public zx6 d(long deadlineNanoTime) {
            return this;
        }

        @Override
        public zx6 g(long timeout, TimeUnit unit) {
            return this;
        }
    };
}
