package ru.caldezo.chat.internal;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;

/**
 * Builds a one-time work request for a worker class (the role of OneTimeWorkRequest.Builder): the
 * caller fills {@link #workSpec} (input, constraints) and {@link #tags}, sets the delay, and
 * build() gives the {@link WorkSpec} to enqueue.
 */
public final class WorkRequestBuilder {
    public final WorkSpec workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workSpec = new WorkSpec(UUID.randomUUID().toString(), workerClass);
        tags.add(workerClass.getName());
    }

    /** Initial delay in seconds before the first run. */
    public WorkRequestBuilder setDelay(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Negative delay " + seconds);
        }
        workSpec.initialDelayMillis = TimeUnit.SECONDS.toMillis(seconds);
        return this;
    }

    public WorkSpec build() {
        workSpec.tags = new LinkedHashSet<>(tags);
        return workSpec.copyWithNewId();
    }
}
