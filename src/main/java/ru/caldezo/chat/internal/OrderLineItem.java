/*
 * Holds one shown order line (name, quantity, slot) with value equality over all three fields.
 */
package ru.caldezo.chat.internal;

/** One line of an event's order as shown: name, quantity and slot. */
public final class OrderLineItem {
    public final String name;
    public final Integer quantity;
    public final TimeSlot slot;

    public OrderLineItem(String name, Integer quantity, TimeSlot slot) {
        this.name = name;
        this.quantity = quantity;
        this.slot = slot;
    }

    @Override
    public boolean equals(Object other) {
        // Fails for null or another type; quantity is an Integer and may be null, in which case it
        // equals only another null quantity.
        return other instanceof OrderLineItem && java.util.Objects.equals(((OrderLineItem) other).name, name)
                && java.util.Objects.equals(((OrderLineItem) other).quantity, quantity)
                && java.util.Objects.equals(((OrderLineItem) other).slot, slot);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, quantity, slot);
    }
}
