package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The customer summary attached to a conversation or an order; callers read its id.
 */
public final class CustomerInfo {
    public final String id;

    public CustomerInfo(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CustomerInfo && Objects.equals(id, ((CustomerInfo) other).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "CustomerInfo(id=" + id + ")";
    }
}
