/*
 * A continuation step that stores the resumed result and re-enters its suspending function,
 * passing itself as the continuation.
 */
package ru.caldezo.chat.internal;

public final class ResumableCoroutine extends ContinuationStep {
    public SuspendedValue base;
    public Object result;
    public final SuspendingTask function;
    public int state;

    public ResumableCoroutine(SuspendingTask suspendFunction, ContinuationCallback continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        // флаг возобновления в старшем бите
        this.state |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }
}
