package ru.caldezo.chat.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The app's work scheduler (the role of WorkManager), in memory: unique works are started after
 * their initial delay on a background thread, once a required network is connected; a worker
 * that asks for a retry runs again after an exponential backoff (30 s doubling, at most 5 h), and
 * one that succeeds or fails is done. Works do not outlive the process.
 */
public final class WorkManagerHandle {
    private static final String TAG = "WorkManagerHandle";
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(5);
    /** How long a work waiting for the network waits before it looks again. */
    private static final long CONSTRAINT_RECHECK_MILLIS = 30_000L;

    private enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED }

    /** One unique work and where it stands. */
    private static final class WorkRun {
        final String name;
        final WorkSpec spec;
        volatile State state = State.ENQUEUED;
        volatile int runAttemptCount;
        volatile Data progress = Data.EMPTY;

        WorkRun(String name, WorkSpec spec) {
            this.name = name;
            this.spec = spec;
        }

        boolean isFinished() {
            return state == State.SUCCEEDED || state == State.FAILED;
        }
    }

    private final Context context;
    private final Map<String, WorkRun> uniqueWork = new HashMap<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "work-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    public WorkManagerHandle(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Enqueues spec as the work called name. With KEEP, the request is dropped while a work of
     * that name is still enqueued or running.
     */
    public void enqueueUniqueWork(String name, ExistingWorkPolicy policy, WorkSpec spec) {
        WorkRun run;
        synchronized (uniqueWork) {
            WorkRun existing = uniqueWork.get(name);
            if (policy == ExistingWorkPolicy.KEEP && existing != null && !existing.isFinished()) {
                return;
            }
            run = new WorkRun(name, spec);
            uniqueWork.put(name, run);
        }
        schedule(run, spec.initialDelayMillis);
    }

    private void schedule(WorkRun run, long delayMillis) {
        executor.schedule(() -> start(run), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void start(WorkRun run) {
        if (!constraintsMet(run.spec)) {
            schedule(run, CONSTRAINT_RECHECK_MILLIS);
            return;
        }
        run.state = State.RUNNING;
        WorkerParameters parameters = new WorkerParameters(UUID.fromString(run.spec.id), run.spec.input,
            run.spec.tags, run.runAttemptCount, progress -> run.progress = progress);
        try {
            Constructor<? extends ListenableWorker> constructor =
                run.spec.workerClass.getConstructor(Context.class, WorkerParameters.class);
            ListenableWorker worker = constructor.newInstance(context, parameters);
            worker.startWork().whenComplete((result, error) -> finish(run, result, error));
        } catch (Throwable error) {
            finish(run, null, error);
        }
    }

    private void finish(WorkRun run, ListenableWorker.Result result, Throwable error) {
        if (error != null) {
            Log.e(TAG, "Work " + run.name + " failed", error);
            run.state = State.FAILED;
        } else if (result instanceof ListenableWorker.Result.Retry) {
            run.runAttemptCount++;
            run.state = State.ENQUEUED;
            long backoff = BACKOFF_MILLIS << Math.min(run.runAttemptCount - 1, 20);
            schedule(run, Math.min(backoff, MAX_BACKOFF_MILLIS));
        } else if (result instanceof ListenableWorker.Result.Success) {
            run.state = State.SUCCEEDED;
        } else {
            run.state = State.FAILED;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean constraintsMet(WorkSpec spec) {
        if (spec.constraints == null || spec.constraints.requiredNetworkType != NetworkType.CONNECTED) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
