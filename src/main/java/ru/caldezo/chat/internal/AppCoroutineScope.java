package ru.caldezo.chat.internal;

/**
 * A coroutine scope over a given context, under every scope name the project uses. Coroutines
 * launched in it are children of the context's job.
 */
public final class AppCoroutineScope implements CoroutineScope2, TaskScope {
    private final ConfigBase context;

    public AppCoroutineScope(kotlin.coroutines.CoroutineContext context) {
        this.context = ConfigBase.of(context);
    }

    @Override
    public ConfigBase getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
