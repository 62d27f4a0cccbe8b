package ru.caldezo.chat.internal;

import java.util.Objects;

/** The contact person of an order (who to call about it, not always the customer): full name and phone. */
public final class OrderContact {
    public final String fullName;
    public final String phone;

    public OrderContact(String fullName, String phone) {
        this.fullName = fullName;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderContact)) {
            return false;
        }
        OrderContact that = (OrderContact) other;
        return Objects.equals(this.fullName, that.fullName) && Objects.equals(this.phone, that.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.fullName, this.phone);
    }

    @Override
    public String toString() {
        return "OrderContact(fullName=" + this.fullName + ", phone=" + this.phone + ")";
    }
}
