package ru.caldezo.chat.internal;

import java.util.Objects;

/** The connection state that carries a value: disconnected, with its reason. */
public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueResult && Objects.equals(((ValueResult) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Disconnected(" + value + ")";
    }
}
