package androidx.compose.runtime;

/**
 * Stands in for androidx.compose.runtime.MutableState: the project's
 * {@link ru.caldezo.chat.internal.MutableState} with its value typed for Kotlin callers.
 */
public interface MutableState<T> extends ru.caldezo.chat.internal.MutableState {
    @Override
    T getValue();
}
