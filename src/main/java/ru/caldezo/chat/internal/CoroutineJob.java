/*
 * Wraps one kotlinx Job and forwards every Job call to it, so state, children, cancellation and
 * join all come from the wrapped job. The context-element methods are not forwarded: they run
 * kotlin's default element logic on the wrapper itself under Job.Key. The factory of() avoids
 * wrapping a job twice, and toString shows the wrapped job.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;

/**
 * A kotlinx Job under every name the project gives a job. Each call goes to the real job it was
 * made from, so launching, cancelling and waiting are kotlinx's own; it is a context element
 * under Job.Key like any job.
 */
public final class CoroutineJob implements LaunchedJob, JobCancellable, CancellableJob, f33, CompletableJobHandle {
    /**
     * Never reassigned; every Job method below reads through it.
     */
    public final Job job;
    /** The holder's reference slot, updated through {@link JobHandle#handleRef}. */
    public volatile Object handle;

    public CoroutineJob(Job job) {
        this.job = job;
    }

    /** The job as a CoroutineJob; one that already is one is returned as is. */
    public static CoroutineJob of(Job job) {
        // A null job gives null, since the cast of null succeeds. A job that is already a
        // CoroutineJob is returned itself, so of(of(j)) is the same object as of(j) rather than a
        // wrapper of a wrapper.
        if (job == null || job instanceof CoroutineJob) {
            return (CoroutineJob) job;
        }
        return new CoroutineJob(job);
    }

    @Override
    public Job getParent() {
        return job.getParent();
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public boolean isCompleted() {
        return job.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return job.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @Override
    public boolean start() {
        return job.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public Sequence<Job> getChildren() {
        return job.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return job.attachChild(child);
    }

    @Override
    public Object join(Continuation<? super kotlin.Unit> continuation) {
        return job.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return job.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public Job plus(Job other) {
        return job.plus(other);
    }

    /**
     * Job.Key makes the wrapper take the job slot of a context, so a lookup of Job.Key in a
     * context built from it finds this wrapper, not the inner job.
     */
    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return Job.Key;
    }

    @Override
    public <E extends Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        // Uses kotlin's default element logic: get(Job.Key) returns this wrapper and any other key
        // returns null.
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        // minusKey(Job.Key) gives the empty context; any other key leaves this wrapper unchanged.
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // Adds the given context's elements to this one; a Job in that context replaces this
        // wrapper, since both sit under Job.Key.
        return Element.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        // Shows the wrapped job's text, so logs read the same as for the unwrapped job.
        return job.toString();
    }
}
