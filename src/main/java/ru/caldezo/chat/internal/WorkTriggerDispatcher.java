/*
 * Schedules each trigger asynchronously. scheduleWork wraps the stored schedulers, context and
 * database in a WorkLauncher, hands it to the executor and returns at once.
 */
package ru.caldezo.chat.internal;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkTriggerDispatcher implements WorkTrigger {
    public final Executor executor;
    public final List schedulers;
    public final WorkContext workContext;
    public final WorkDatabase workDatabase;

    public WorkTriggerDispatcher(Executor executor, List schedulers, WorkContext workContext, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.workContext = workContext;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void scheduleWork(WorkKey workKey, boolean flag) {
        // A new launcher is built for every call, so several requests for the same key each run
        // separately.
        this.executor.execute(new WorkLauncher(this.schedulers, workKey, this.workContext, this.workDatabase, 2));
    }
}
