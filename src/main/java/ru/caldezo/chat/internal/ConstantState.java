package ru.caldezo.chat.internal;

/** A state whose value never changes, so reading it subscribes to nothing. */
public final class ConstantState implements State {
    private final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ConstantState(value=" + value + ")";
    }
}
