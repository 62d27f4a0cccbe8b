package ru.caldezo.chat.internal;

/** Told when a run of a work has ended (needsReschedule: it is to run again), to schedule what can run now. */
public interface WorkTrigger {
    void scheduleWork(WorkKey workKey, boolean needsReschedule);
}
