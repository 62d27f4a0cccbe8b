/*
 * Wraps one fixed reference; two holders are equal when their values are equal or both null, and
 * each hashes as its value does, with null giving 0.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * Holds one value given at construction; it never changes.
 */
public final class StaticValueHolder {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StaticValueHolder && Objects.equals(value, ((StaticValueHolder) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
