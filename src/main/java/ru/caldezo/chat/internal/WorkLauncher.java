package ru.caldezo.chat.internal;

import java.util.List;

import androidx.work.impl.WorkDatabase;

/**
 * Scheduling steps run on the work executor, by kind. Kind 2: after a run of the work
 * {@link #workKey} has ended, every scheduler forgets that work, and then the enqueued works are
 * handed to the schedulers again.
 */
public final class WorkLauncher implements Runnable {
    public final List schedulers;
    public final WorkKey workKey;
    public final WorkContext workContext;
    public final WorkDatabase workDatabase;
    public final int kind;

    public WorkLauncher(List schedulers, WorkKey workKey, WorkContext workContext, WorkDatabase workDatabase, int kind) {
        this.schedulers = schedulers;
        this.workKey = workKey;
        this.workContext = workContext;
        this.workDatabase = workDatabase;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("WorkLauncher kind " + kind);
        }
        for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
            scheduler.cancel(workKey.workSpecId);
        }
        WorkSchedulers.scheduleEligibleWork(workContext, workDatabase, schedulers);
    }
}
