/*
 * Serializable pair of optional note strings, customer and internal. The field constructor stores
 * both values directly, while the bitmask constructor keeps a value only when its presence bit is
 * set. Equality, hash and text form cover both fields and treat null as an ordinary value.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class OrderNotesRequest {
    /**
     * One static companion instance, shared by all requests.
     */
    public static final OrderNotesRequestCompanion Companion = new OrderNotesRequestCompanion();

    public final String customerNotes;

    public final String internalNotes;

    public OrderNotesRequest(String customerNotes, String internalNotes) {
        this.customerNotes = customerNotes;
        this.internalNotes = internalNotes;
    }

    /**
     * Constructor used by the serializer; a field whose bit in seen0 is clear becomes null.
     */
    public OrderNotesRequest(String customerNotes, int seen0, String internalNotes) {
        // Bit 0 of seen0 governs customerNotes; for example, seen0 = 2 leaves customerNotes null
        // and keeps internalNotes.
        if ((seen0 & 1) == 0) {
            this.customerNotes = null;
        } else {
            this.customerNotes = customerNotes;
        }
        // Bit 1 governs internalNotes, so seen0 = 3 keeps both arguments and seen0 = 0 nulls both.
        if ((seen0 & 2) == 0) {
            this.internalNotes = null;
        } else {
            this.internalNotes = internalNotes;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderNotesRequest)) return false;
        OrderNotesRequest that = (OrderNotesRequest) other;
        if (!Intrinsics.areEqual(this.customerNotes, that.customerNotes)) return false;
        if (!Intrinsics.areEqual(this.internalNotes, that.internalNotes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields may be null and each null adds 0, so a request with two null notes hashes to
        // 0.
        int hash = 0;
        hash = hash * 31 + (this.customerNotes == null ? 0 : this.customerNotes.hashCode());
        hash = hash * 31 + (this.internalNotes == null ? 0 : this.internalNotes.hashCode());
        return 0 + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderNotesRequest(");
        sb.append("customerNotes=");
        sb.append(this.customerNotes);
        sb.append(", ");
        sb.append("internalNotes=");
        sb.append(this.internalNotes);
        sb.append(")");
        return sb.toString();
    }
}
