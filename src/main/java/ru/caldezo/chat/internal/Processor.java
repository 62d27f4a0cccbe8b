package ru.caldezo.chat.internal;

/**
 * The scheduling settings the work schedulers are handed: the clock that stamps a work as handed
 * over, and how many works the schedulers with limited slots may hold at once.
 */
public class Processor {
    public static final int DEFAULT_MAX_SCHEDULER_LIMIT = 20;

    public final ChatUtils clock;
    public final int maxSchedulerLimit;

    public Processor(ChatUtils clock, int maxSchedulerLimit) {
        this.clock = clock;
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
