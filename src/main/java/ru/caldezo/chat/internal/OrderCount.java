package ru.caldezo.chat.internal;

import java.util.Objects;

/** How many orders a non-empty stage holds, with the stage key and its resolved colour (a packed colour), as the stage tabs show it. */
public final class OrderCount {
    public final String key;
    public final long color;
    public final int count;

    public OrderCount(String key, long color, int count) {
        this.key = key;
        this.color = color;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCount)) {
            return false;
        }
        OrderCount that = (OrderCount) other;
        return Objects.equals(this.key, that.key)
                && this.color == that.color
                && this.count == that.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, color, count);
    }

    @Override
    public String toString() {
        return "OrderCount(" + "key=" + key + ", " + "color=" + color + ", " + "count=" + count + ")";
    }
}
