package ru.caldezo.chat.internal;

/**
 * A view model's state as the catalog menu's handlers use it: read the current value, and replace
 * it (update). StateFlowAdapter and MutableStateFlow are such stores; compare-and-set on the kotlinx
 * flow behind them does the work.
 */
public interface StateStore {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);

    /**
     * Replaces the current value with value (first is unused and passed as null by the callers),
     * retrying the compare-and-set until no concurrent writer came in between.
     */
    default void update(Object first, Object value) {
        while (true) {
            Object current = getValue();
            if (compareAndSet(current, value)) {
                return;
            }
        }
    }
}
