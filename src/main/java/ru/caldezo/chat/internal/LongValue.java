package ru.caldezo.chat.internal;

/** A picked long value (e.g. a chosen id) handed to a value callback. */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "LongValue(value=" + value + ")";
    }
}
