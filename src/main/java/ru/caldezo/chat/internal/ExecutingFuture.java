/*
 * A Future that also accepts a runnable together with an executor.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutingFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
