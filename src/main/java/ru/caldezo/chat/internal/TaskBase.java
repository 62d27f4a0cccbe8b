package ru.caldezo.chat.internal;

import kotlinx.coroutines.scheduling.Task;

/**
 * Runnable scheduled by the coroutine dispatchers: the kotlinx-coroutines {@link Task} with its
 * submission time and whether it blocks.
 */
public abstract class TaskBase extends Task {

    public TaskBase(long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
    }
}
