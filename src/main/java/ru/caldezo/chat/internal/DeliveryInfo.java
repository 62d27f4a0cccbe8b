/*
 * Value object for an order's delivery whose equality, hash and text form all cover the same three
 * fields: address, express and zoneId.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** An order's delivery: the address it goes to, whether it is express, and the delivery zone (null for none). */
public final class DeliveryInfo {
    public final String address;
    public final boolean express;
    public final String zoneId;

    public DeliveryInfo(String address, boolean express, String zoneId) {
        this.address = address;
        this.express = express;
        this.zoneId = zoneId;
    }

    /**
     * Shorthand for a delivery with no zone: zoneId becomes null.
     */
    public DeliveryInfo(String address, boolean express) {
        this(address, express, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes rejects null and any other type before the cast below.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        DeliveryInfo that = (DeliveryInfo) other;
        return Objects.equals(this.address, that.address)
                && this.express == that.express
                && Objects.equals(this.zoneId, that.zoneId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal values get equal hashes; a null
        // address or zone hashes without failing.
        return Objects.hash(this.address, this.express, this.zoneId);
    }

    @Override
    public String toString() {
        return "DeliveryInfo(address=" + this.address + ", express=" + this.express + ", zoneId=" + this.zoneId + ")";
    }
}
