package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for androidx.work.ListenableWorker (work-runtime): a unit of background work that the
 * scheduler constructs with (Context, WorkerParameters) and starts; the returned future gives its
 * {@link Result}. The library returns a Guava ListenableFuture; here it is a CompletableFuture.
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.getId();
    }

    public final Data getInputData() {
        return params.getInputData();
    }

    public final Set<String> getTags() {
        return params.getTags();
    }

    public final int getRunAttemptCount() {
        return params.getRunAttemptCount();
    }

    /** Publishes the worker's current progress to the scheduler. */
    public final CompletableFuture<Void> setProgressAsync(Data progress) {
        params.getProgressUpdater().accept(progress);
        return CompletableFuture.completedFuture(null);
    }

    /** Starts the work; called once per run on a scheduler thread. */
    public abstract CompletableFuture<Result> startWork();

    /** How a run ended: done, to be run again later, or failed for good. */
    public abstract static class Result {
        private final Data outputData;

        Result(Data outputData) {
            this.outputData = outputData;
        }

        public Data getOutputData() {
            return outputData;
        }

        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure(Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public static final class Success extends Result {
            public Success(Data outputData) {
                super(outputData);
            }

            @Override
            public String toString() {
                return "Success {" + getOutputData() + "}";
            }
        }

        public static final class Retry extends Result {
            public Retry() {
                super(Data.EMPTY);
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }

        public static final class Failure extends Result {
            public Failure(Data outputData) {
                super(outputData);
            }

            @Override
            public String toString() {
                return "Failure {" + getOutputData() + "}";
            }
        }
    }
}
