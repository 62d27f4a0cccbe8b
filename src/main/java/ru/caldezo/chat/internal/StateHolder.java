package ru.caldezo.chat.internal;

/** A kotlinx MutableStateFlow that can also be set through {@link #updateState}. */
public interface StateHolder extends kotlinx.coroutines.flow.MutableStateFlow {

    /**
     * Sets update when the current value is expect; a null expect sets it unconditionally, as
     * kotlinx's own setter does. True when the value was set.
     */
    default boolean updateState(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
