package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A status an order can be moved to: which status it sets (type: "lifecycle", "fulfillment" or "payment"), the
 * target as value, code and id (the first non-blank one counts), and when the option was last changed.
 */
public final class OrderStatusOption {
    public static final RecordCompanion<OrderStatusOption> Companion = new RecordCompanion<>(OrderStatusOption.class);

    public final String type;
    public final String value;
    public final String code;
    public final String id;
    public final String updatedAt;

    public OrderStatusOption(String type, String value, String code, String id, String updatedAt) {
        this.type = type;
        this.value = value;
        this.code = code;
        this.id = id;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStatusOption)) {
            return false;
        }
        OrderStatusOption that = (OrderStatusOption) other;
        return Objects.equals(this.type, that.type) && Objects.equals(this.value, that.value)
                && Objects.equals(this.code, that.code) && Objects.equals(this.id, that.id)
                && Objects.equals(this.updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.value, this.code, this.id, this.updatedAt);
    }

    @Override
    public String toString() {
        return "OrderStatusOption(type=" + this.type + ", value=" + this.value + ", code=" + this.code + ", id=" + this.id
                + ", updatedAt=" + this.updatedAt + ")";
    }
}
