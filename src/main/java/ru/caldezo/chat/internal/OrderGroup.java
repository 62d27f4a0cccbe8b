package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** The orders of one funnel stage on the orders screen: the stage key and title, its orders (sorted), whether any of them is a problem, and the stage colour. */
public final class OrderGroup {
    public final String key;
    public final String title;
    public final List orders;
    public final boolean hasProblem;
    public final String color;

    public OrderGroup(String key, String title, List orders, boolean hasProblem, String color) {
        this.key = key;
        this.title = title;
        this.orders = orders;
        this.hasProblem = hasProblem;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderGroup)) {
            return false;
        }
        OrderGroup that = (OrderGroup) other;
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.orders, that.orders)
                && this.hasProblem == that.hasProblem
                && Objects.equals(this.color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, orders, hasProblem, color);
    }

    @Override
    public String toString() {
        return "OrderGroup(" + "key=" + key + ", " + "title=" + title + ", " + "orders=" + orders + ", " + "hasProblem=" + hasProblem + ", " + "color=" + color + ")";
    }
}
