/*
 * Immutable filter option with a key, an optional label and a selected flag, built from
 * deserialized values where a presence mask decides which arguments are used. Companion holds a
 * shared OrderFilterCompanion instance. equals, hashCode and toString use all three fields.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class OrderFilter {
    public static final OrderFilterCompanion Companion = new OrderFilterCompanion();
    public final String key;
    public final String label;
    public final boolean selected;

    // Bits in mask mark which fields were present in the serialized input; key is required.
    public OrderFilter(String key, String label, boolean selected, int mask) {
        // If bit 1 is clear, the missing-field helper gets the mask, the required bit 1 and the
        // serializer descriptor. Should it return, throw null raises NullPointerException, so no
        // instance is ever built without a key.
        if (1 != (mask & 1)) {
            SerializationErrors.throwMissingFieldException(mask, 1, OrderFilterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        // Example: mask 1 gives a null label and selected false even if the arguments carry
        // values, while mask 7 uses all three arguments.
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.selected = false;
            return;
        }
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderFilter)) {
            return false;
        }
        OrderFilter orderFilter = (OrderFilter) other;
        return Equality.areEqual(this.key, orderFilter.key) && Equality.areEqual(this.label, orderFilter.label) && this.selected == orderFilter.selected;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.key.hashCode() * 31;
        String str = this.label;
        return Boolean.hashCode(this.selected) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OrderFilter(key=" + this.key + ", label=" + this.label + ", selected=" + this.selected + ")";
    }
}
