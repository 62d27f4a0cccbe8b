package ru.caldezo.chat.internal;

/**
 * A value that callers read, set and compare-and-set: the kotlinx MutableStateFlow (under its names
 * ld6 and MutableStateFlow) and the snapshot mutable state are both one.
 */
public interface StateHolder {

    Object getValue();

    void setValue(Object value);

    /** Sets update when the current value equals expect; true when the value was set. */
    boolean compareAndSet(Object expect, Object update);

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
