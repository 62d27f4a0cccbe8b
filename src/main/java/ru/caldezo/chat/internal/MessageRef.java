package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A clinic service as the visit editor lists it: id, name, price and duration in minutes. The
 * service search matches its name, which the editor's filter reads as text.
 */
public final class MessageRef {
    public final String id;
    public final String name;
    /** The name again: the service search matches on it. */
    public final String text;
    public final Double price;
    public final Integer durationMinutes;

    public MessageRef(String id, String name, Double price, Integer durationMinutes) {
        this.id = id;
        this.name = name;
        this.text = name;
        this.price = price;
        this.durationMinutes = durationMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageRef)) {
            return false;
        }
        MessageRef that = (MessageRef) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(price, that.price)
                && Objects.equals(durationMinutes, that.durationMinutes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, price, durationMinutes);
    }

    @Override
    public String toString() {
        return "MessageRef(id=" + id + ", name=" + name + ", price=" + price + ", durationMinutes=" + durationMinutes + ")";
    }
}
