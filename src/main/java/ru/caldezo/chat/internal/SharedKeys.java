package ru.caldezo.chat.internal;

/** Context keys shared by the coroutine code. */
public final class SharedKeys {
    /** The key of the Job element of a coroutine context: kotlinx's own Job.Key. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> jobKey = kotlinx.coroutines.Job.Key;

    private SharedKeys() {
    }

    /** The shared default value pointer-input files refer to. */
    public static final SharedDefault sharedDefault = SharedDefault.INSTANCE;
}
