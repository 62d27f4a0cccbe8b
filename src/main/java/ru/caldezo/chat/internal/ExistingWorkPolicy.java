package ru.caldezo.chat.internal;

/** What enqueueUniqueWork does when work of the same name is already pending or running. */
public enum ExistingWorkPolicy {
    /** Keep the existing work and drop the new request. */
    KEEP
}
