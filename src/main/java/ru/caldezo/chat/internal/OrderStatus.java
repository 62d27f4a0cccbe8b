package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A status of an order (lifecycle, payment or fulfillment) as the backend labels it: code, label and colour; a
 * staged status also says which stage it is of how many, and whether the order is closed or cancelled there.
 */
public final class OrderStatus {
    public final String code;
    public final String label;
    public final String color;
    public final int stage;
    public final int stageCount;
    public final boolean closed;
    public final boolean cancelled;

    public OrderStatus(String code, String label, String color, int stage, int stageCount, boolean closed, boolean cancelled) {
        this.code = code;
        this.label = label;
        this.color = color;
        this.stage = stage;
        this.stageCount = stageCount;
        this.closed = closed;
        this.cancelled = cancelled;
    }

    public OrderStatus(String code, String label, String color) {
        this(code, label, color, 0, 0, false, false);
    }

    /** A staged status without a colour of its own. */
    public OrderStatus(String code, String label, int stage, int stageCount, boolean closed, boolean cancelled) {
        this(code, label, null, stage, stageCount, closed, cancelled);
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
                && Objects.equals(this.color, that.color)
                && this.stage == that.stage
                && this.stageCount == that.stageCount
                && this.closed == that.closed
                && this.cancelled == that.cancelled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.label, this.color, this.stage, this.stageCount, this.closed, this.cancelled);
    }

    @Override
    public String toString() {
        return "OrderStatus(code=" + this.code + ", label=" + this.label + ", color=" + this.color + ", stage=" + this.stage
                + ", stageCount=" + this.stageCount + ", closed=" + this.closed + ", cancelled=" + this.cancelled + ")";
    }
}
