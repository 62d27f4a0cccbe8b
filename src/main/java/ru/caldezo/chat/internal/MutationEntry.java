package ru.caldezo.chat.internal;

import kotlinx.coroutines.Job;

/**
 * One running mutation of a MutationQueue: its priority (a higher one displaces a lower one) and
 * the job that is cancelled when it is displaced.
 */
public final class MutationEntry<P extends Comparable<P>> {
    public final P priority;
    public final Job job;

    public MutationEntry(P priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
