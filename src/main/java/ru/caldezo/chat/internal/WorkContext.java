package ru.caldezo.chat.internal;

/** The work configuration as the trigger dispatcher keeps it: the scheduling settings of {@link Processor}. */
public final class WorkContext extends Processor {
    public WorkContext(ChatUtils clock, int maxSchedulerLimit) {
        super(clock, maxSchedulerLimit);
    }
}
