package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A raw status entry of an order as the store sends it: which status it is (key, name such as
 * "lifecycle", "fulfillment" or "payment"), its value (status, or statusAlt), and where it comes
 * from. OrderLine (an item line, which carries a status too) extends it.
 */
public class RawOrderItem {
    public final String key;
    public final String name;
    public final String status;
    public final String statusAlt;
    public final String orderId;
    public final String reference;
    public final String code;
    public final String comment;
    public final String currency;
    public final boolean isLocal;

    public RawOrderItem(String key, String name, String status, String statusAlt, String orderId, String reference,
            String code, String comment, String currency, boolean isLocal) {
        this.key = key;
        this.name = name;
        this.status = status;
        this.statusAlt = statusAlt;
        this.orderId = orderId;
        this.reference = reference;
        this.code = code;
        this.comment = comment;
        this.currency = currency;
        this.isLocal = isLocal;
    }

    /** Defaults form: key, name and status given (bits 0..2 of mask clear), the rest absent. */
    public RawOrderItem(int mask, String key, String name, String status) {
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : status,
                null, null, null, null, null, null, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        RawOrderItem that = (RawOrderItem) other;
        return Objects.equals(this.key, that.key) && Objects.equals(this.name, that.name) && Objects.equals(this.status, that.status)
                && Objects.equals(this.statusAlt, that.statusAlt) && Objects.equals(this.orderId, that.orderId)
                && Objects.equals(this.reference, that.reference) && Objects.equals(this.code, that.code)
                && Objects.equals(this.comment, that.comment) && Objects.equals(this.currency, that.currency) && this.isLocal == that.isLocal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.name, this.status, this.statusAlt, this.orderId, this.reference, this.code, this.comment,
                this.currency, this.isLocal);
    }

    @Override
    public String toString() {
        return "RawOrderItem(key=" + this.key + ", name=" + this.name + ", status=" + this.status + ", statusAlt=" + this.statusAlt
                + ", orderId=" + this.orderId + ", reference=" + this.reference + ", code=" + this.code + ", comment=" + this.comment
                + ", currency=" + this.currency + ", isLocal=" + this.isLocal + ")";
    }
}
