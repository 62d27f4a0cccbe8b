package ru.caldezo.chat.internal;

import java.util.Objects;

/** A status of an order (lifecycle, payment or fulfillment) as the backend labels it: code, label and colour. */
public final class OrderStatus {
    public final String code;
    public final String label;
    public final String color;

    public OrderStatus(String code, String label, String color) {
        this.code = code;
        this.label = label;
        this.color = color;
    }

    public static final RecordCompanion<OrderStatus> Companion = new RecordCompanion<>(OrderStatus.class);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderStatus that = (OrderStatus) other;
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.label, this.color);
    }

    @Override
    public String toString() {
        return "OrderStatus(code=" + this.code + ", label=" + this.label + ", color=" + this.color + ")";
    }
}
