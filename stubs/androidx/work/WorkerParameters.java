package androidx.work;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Stand-in for androidx.work.WorkerParameters (work-runtime): what the scheduler hands a worker
 * for one run (id, input, tags, attempt number) and where the worker's progress goes.
 */
public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    private final Consumer<Data> progressUpdater;

    public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount, Consumer<Data> progressUpdater) {
        this.id = id;
        this.inputData = inputData;
        this.tags = Collections.unmodifiableSet(tags);
        this.runAttemptCount = runAttemptCount;
        this.progressUpdater = progressUpdater;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    Consumer<Data> getProgressUpdater() {
        return progressUpdater;
    }
}
