/*
 * Holds four payment strings as an immutable value. Equality, hashing and toString all cover every
 * field, including code.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** An order's payment: method, payment type and payment status, and the payment status code the backend tracks. */
public final class PaymentInfo {
    public final String method;
    public final String type;
    public final String status;
    public final String code;

    public PaymentInfo(String method, String type, String status, String code) {
        this.method = method;
        this.type = type;
        this.status = status;
        this.code = code;
    }

    /**
     * Leaves code null. An instance built this way equals a four-argument one only when that one's
     * code is also null.
     */
    public PaymentInfo(String method, String type, String status) {
        this(method, type, status, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses exact class comparison, as in the other value types here, so equality stays
        // symmetric.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PaymentInfo that = (PaymentInfo) other;
        return Objects.equals(this.method, that.method)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.code, that.code);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, with nulls allowed.
        return Objects.hash(this.method, this.type, this.status, this.code);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "PaymentInfo(method=" + this.method + ", type=" + this.type + ", status=" + this.status + ", code=" + this.code + ")";
    }
}
