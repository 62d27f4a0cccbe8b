/*
 * Captures eleven values at construction. When invoked as a two-argument function with a
 * composition scope and a change value, it passes all of them plus that scope to SyncRunner.run.
 * The stored fields are final, so each call replays the same arguments and only the scope can
 * differ between calls.
 */
package ru.caldezo.chat.internal;

public final class SyncJob implements ComposeFunction2 {
    public final Long sessionId;
    public final long startTime;
    public final int retryCount;
    public final Callback0 firstSource;
    public final Callback0 secondSource;
    public final DatePickerLocale policy;
    public final CalendarState scheduler;
    public final SyncStrategy strategy;
    public final YearColors listener;
    public final DatePickerTheme options;
    public final Modifier dispatcher;

    public SyncJob(Long sessionId, long startTime, int retryCount, Callback0 firstSource, Callback0 secondSource, DatePickerLocale policy, CalendarState scheduler, SyncStrategy strategy, YearColors listener, DatePickerTheme options, Modifier dispatcher, int flags) {

        this.sessionId = sessionId;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.policy = policy;
        this.scheduler = scheduler;
        this.strategy = strategy;
        this.listener = listener;
        this.options = options;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object runner, Object changed) {
        // runner must be a ComposeScope and changed a non-null Integer, or the cast or getClass
        // throws; the last argument to run is always BitUtils.bitOf(1), whatever changed holds.
        ComposeScope scope = (ComposeScope) runner;
        ((Integer) changed).getClass();

        SyncRunner.run(sessionId, startTime, retryCount, firstSource, secondSource, policy, scheduler, strategy, listener, options, dispatcher, scope, BitUtils.bitOf(1));
        return Unit.INSTANCE;
    }
}
