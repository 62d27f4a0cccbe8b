package ru.caldezo.chat.internal;

import java.util.Objects;

/** A status of an order as its badge shows it: the status fields and the badge's icon (null for none). */
public final class OrderStatusBadge extends StatusField {
    public final String icon;

    public OrderStatusBadge(String code, String label, String color, String icon) {
        super(code, label, color);
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderStatusBadge && super.equals(other)
                && Objects.equals(this.icon, ((OrderStatusBadge) other).icon);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(this.icon);
    }

    @Override
    public String toString() {
        return "OrderStatusBadge(code=" + this.code + ", label=" + this.label + ", color=" + this.color + ", icon="
                + this.icon + ")";
    }
}
