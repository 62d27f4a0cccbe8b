package ru.caldezo.chat.internal;

/**
 * A failed completion state under the name the renamed code uses: kotlinx-coroutines'
 * CompletedExceptionally (cause, handled) does the work, so a job completed with it fails.
 */
public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
