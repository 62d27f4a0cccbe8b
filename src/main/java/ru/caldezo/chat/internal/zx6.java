package ru.caldezo.chat.internal;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * I/O timeout of the byte streams (renamed): an optional per-operation timeout and an optional
 * deadline. a clears the deadline, b clears the timeout, c/d read and set the deadline (in
 * System.nanoTime terms), e says whether there is one, f throws once it has passed or the thread
 * was interrupted, g/h set and read the timeout.
 */
public class zx6 {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public zx6 a() {
        this.hasDeadline = false;
        return this;
    }

    public zx6 b() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long c() {
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    public zx6 d(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean e() {
        return this.hasDeadline;
    }

    public void f() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public zx6 g(long timeout, TimeUnit unit) {
        if (timeout < 0L) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long h() {
        return this.timeoutNanos;
    }
}
