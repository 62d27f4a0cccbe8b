package ru.caldezo.chat.internal;

/**
 * A scheduler that runs works (the role of WorkManager's Scheduler): one with limited slots gets
 * only the works that fit, one without gets every enqueued work.
 */
public interface WorkScheduler {
    void schedule(WorkSpecEntry... workSpecs);

    /** Forgets the work with this id, if it holds it. */
    void cancel(String workSpecId);

    boolean hasLimitedSchedulingSlots();
}
