package ru.caldezo.chat.internal;

/**
 * A box around one value that never changes; NoValueSentinel is the box that marks "no value".
 */
public class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ValueBox(" + this.value + ")";
    }
}
