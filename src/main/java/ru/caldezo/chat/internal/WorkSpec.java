package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;

/**
 * One scheduled work: which worker class runs, with what input, under which constraints, after
 * what initial delay, with which tags. {@link WorkManagerHandle} runs it.
 */
public final class WorkSpec {
    public final String id;
    public final Class<? extends ListenableWorker> workerClass;
    public InputData input = new InputData(Collections.<String, Object>emptyMap());
    /** Null means no constraints. */
    public Constraints constraints;
    public long initialDelayMillis;
    public Set<String> tags = new LinkedHashSet<>();

    public WorkSpec(String id, Class<? extends ListenableWorker> workerClass) {
        this.id = id;
        this.workerClass = workerClass;
    }

    /** A copy under a new id, so one builder can build several requests. */
    WorkSpec copyWithNewId() {
        WorkSpec copy = new WorkSpec(UUID.randomUUID().toString(), workerClass);
        copy.input = input;
        copy.constraints = constraints;
        copy.initialDelayMillis = initialDelayMillis;
        copy.tags = new LinkedHashSet<>(tags);
        return copy;
    }

    @Override
    public String toString() {
        return "WorkSpec{" + id + ", " + workerClass.getName() + "}";
    }
}
