/*
 * Serializable wrapper around one Timestamp field named tables, with equality, hashing and the
 * text form all taken from that field.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class OrderTablesEnvelope {
    public static final OrderTablesEnvelopeCompanion Companion = new OrderTablesEnvelopeCompanion();
    public final Timestamp tables;

    /**
     * When bit 0 of mask is clear, the field gets a fresh Timestamp rather than null, so hashCode
     * and toString still have a value to work on.
     */
    public OrderTablesEnvelope(int mask, Timestamp timestamp) {
        if ((mask & 1) == 0) {
            this.tables = new Timestamp();
            return;
        }
        this.tables = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderTablesEnvelope)) {
            return false;
        }
        return NullSafeEquality.equal(this.tables, ((OrderTablesEnvelope) obj).tables);
    }

    @Override
    public final int hashCode() {
        return this.tables.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderTablesEnvelope(tables=" + this.tables + ")";
    }
}
