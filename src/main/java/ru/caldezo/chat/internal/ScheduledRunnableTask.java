/*
 * Timed entry whose long is passed to ScheduledItem; when run, it hands the task to its
 * scheduler's execute instead of running it inline, and toString appends the scheduler.
 */
package ru.caldezo.chat.internal;

public final class ScheduledRunnableTask extends ScheduledItem {

    public final Task task;
    public final TaskScheduler scheduler;

    public ScheduledRunnableTask(Task task, long j, TaskScheduler taskScheduler) {
        super(j);
        this.task = task;
        this.scheduler = taskScheduler;
    }

    @Override
    public final void run() {
        this.scheduler.execute(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.scheduler;
    }
}
