/*
 * Immutable wrapper holding a single ValueBox reference set at construction.
 */
package ru.caldezo.chat.internal;

public final class ValueHolder {
    public final ValueBox value;

    public ValueHolder(ValueBox value) {
        this.value = value;
    }
}
