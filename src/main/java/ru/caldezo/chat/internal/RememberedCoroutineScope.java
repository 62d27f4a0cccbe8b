package ru.caldezo.chat.internal;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope remembered in the composition: a child job of the composition's effect context,
 * cancelled with everything launched in it when its place leaves the composition.
 */
public final class RememberedCoroutineScope implements CoroutineScope2, TaskScope, RememberObserver {
    private final Job job;
    private final ConfigBase context;

    RememberedCoroutineScope(kotlin.coroutines.CoroutineContext parent) {
        this.job = JobKt.Job((Job) parent.get(Job.Key));
        this.context = ConfigBase.of(parent.plus(job));
    }

    @Override
    public ConfigBase getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }
}
