package ru.caldezo.chat.internal;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * The mutex a MutationQueue holds while a mutation runs: kotlinx-coroutines' own Mutex, created
 * unlocked.
 */
public final class LockState extends MutexImpl {
    public LockState() {
        super(false);
    }
}
