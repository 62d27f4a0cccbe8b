package ru.caldezo.chat.internal;

import java.util.Objects;

/** An order's delivery: the address it goes to and whether it is express. */
public final class DeliveryInfo {
    public final String address;
    public final boolean express;

    public DeliveryInfo(String address, boolean express) {
        this.address = address;
        this.express = express;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        DeliveryInfo that = (DeliveryInfo) other;
        return Objects.equals(this.address, that.address)
                && this.express == that.express;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.address, this.express);
    }

    @Override
    public String toString() {
        return "DeliveryInfo(address=" + this.address + ", express=" + this.express + ")";
    }
}
