package ru.caldezo.chat.internal;

import java.util.Objects;

/** An order's payment: method, payment type and payment status. */
public final class PaymentInfo {
    public final String method;
    public final String type;
    public final String status;

    public PaymentInfo(String method, String type, String status) {
        this.method = method;
        this.type = type;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PaymentInfo that = (PaymentInfo) other;
        return Objects.equals(this.method, that.method)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.method, this.type, this.status);
    }

    @Override
    public String toString() {
        return "PaymentInfo(method=" + this.method + ", type=" + this.type + ", status=" + this.status + ")";
    }
}
