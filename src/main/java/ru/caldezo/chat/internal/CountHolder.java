/*
 * Wraps a single immutable int value.
 */
package ru.caldezo.chat.internal;

public final class CountHolder {
    public final int value;

    public CountHolder(final int value) {
        this.value = value;
    }
}
