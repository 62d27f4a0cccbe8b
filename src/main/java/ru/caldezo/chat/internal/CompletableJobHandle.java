package ru.caldezo.chat.internal;

/** A kotlinx CompletableJob under the name CompletableJobHandle (CoroutineJob is one). */
public interface CompletableJobHandle extends JobHandle {
}
