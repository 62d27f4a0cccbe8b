/*
 * Captures fifteen values at construction and, on each invoke with a scope and an index, forwards
 * all of them to ReducerLoop.run together with that scope and a computed bitmask. The stored
 * values act as a fixed argument set reused by every invocation. The result of run is not
 * returned, and every call yields Unit.INSTANCE.
 */
package ru.caldezo.chat.internal;

public final class ReducerStep implements ComposeFunction2 {
    public final ChatContext context;
    public final SearchFilter source;
    public final Callback repository;
    public final Callback0 operation;
    public final NavigationCallbacks client;
    public final Clock clock;
    public final float scale;
    public final boolean enabled;
    public final ScreenFactory config;
    public final long startTime;
    public final long endTime;
    public final float threshold;
    public final ComposeFunction2 first;
    public final ComposeFunction2 second;
    public final Scope handler;

    public ReducerStep(ChatContext context, SearchFilter source, Callback repository, Callback0 operation, NavigationCallbacks client, Clock clock, float scale, boolean enabled, ScreenFactory config, long startTime, long endTime, float threshold, ComposeFunction2 first,
            ComposeFunction2 second, Scope handler, int flags) {
        this.context = context;
        this.source = source;
        this.repository = repository;
        this.operation = operation;
        this.client = client;
        this.clock = clock;
        this.scale = scale;
        this.enabled = enabled;
        this.config = config;
        this.startTime = startTime;
        this.endTime = endTime;
        this.threshold = threshold;
        this.first = first;
        this.second = second;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object input, Object index) {
        // The first argument must be a ComposeScope, or the cast throws ClassCastException. The
        // index is only checked: casting it to Integer and calling getClass makes a wrong type or
        // a null fail here.
        ComposeScope scope = (ComposeScope) input;
        ((Integer) index).getClass();
        int bits = BitUtils.bitmask(71);
        // Passes every stored field in constructor order, followed by the scope and the bits.
        // Nothing from run is returned, so callers always get Unit.INSTANCE.
        ReducerLoop.run(context, source, repository, operation, client, this.clock, scale, enabled, config, startTime, endTime, threshold, first, second, handler, scope, bits);
        return Unit.INSTANCE;
    }
}
