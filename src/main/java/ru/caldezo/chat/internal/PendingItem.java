/*
 * A value type for one synced order line, which syncPendingOrderItems keeps in a list and writes
 * back into the draft after each server call. Equality compares product id, quantity and line id,
 * so the same line with a new quantity is a different item.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** A line of a queued order as the offline queue resends it: the product, how many, and the line's server id. */
public final class PendingItem {
    public static final RecordCompanion<PendingItem> Companion = new RecordCompanion<>(PendingItem.class);

    public final String productId;
    public final int quantity;
    public final String id;

    public PendingItem(String productId, int quantity, String id) {
        this.productId = productId;
        this.quantity = quantity;
        this.id = id;
    }

    /**
     * A static entry point that hands back the serializer held by the companion built for this
     * class.
     */
    public static KSerializer<PendingItem> serializer() {
        return Companion.serializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingItem)) {
            return false;
        }
        PendingItem that = (PendingItem) other;
        return Objects.equals(this.productId, that.productId) && this.quantity == that.quantity
                && Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.productId, this.quantity, this.id);
    }

    @Override
    public String toString() {
        return "PendingItem(productId=" + this.productId + ", quantity=" + this.quantity + ", id=" + this.id + ")";
    }
}
