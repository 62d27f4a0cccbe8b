/*
 * Holds an event's order block in nine fields that the constructor sets once, with value equality
 * over all of them.
 */
package ru.caldezo.chat.internal;

import java.util.List;

/**
 * The order block of an event's detail: whether there is an order, its number, payer, receiver,
 * comment, slots, lines (OrderLineItem, at most three) and the receipt description.
 */
public final class OrderDetailsData {
    public final boolean created;
    public final String number;
    public final String payer;
    public final String receiver;
    public final String comment;
    public final TimeSlot slot;
    public final TimeSlot slot2;
    public final List items;
    public final String receipt;

    public OrderDetailsData(boolean created, String number, String payer, String receiver, String comment, TimeSlot slot, TimeSlot slot2,
            List items, String receipt) {
        this.created = created;
        this.number = number;
        this.payer = payer;
        this.receiver = receiver;
        this.comment = comment;
        this.slot = slot;
        this.slot2 = slot2;
        this.items = items;
        this.receipt = receipt;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other type is never equal; there is no identity shortcut, but comparing an
        // object with itself field by field still ends true.
        if (!(other instanceof OrderDetailsData)) {
            return false;
        }
        OrderDetailsData data = (OrderDetailsData) other;
        // Each field compares with null-safe Objects.equals; slot and slot2 are checked
        // separately, so two orders with their slots swapped differ, and items compares as a list,
        // so the same lines in another order also differ.
        return created == data.created && java.util.Objects.equals(number, data.number) && java.util.Objects.equals(payer, data.payer)
                && java.util.Objects.equals(receiver, data.receiver) && java.util.Objects.equals(comment, data.comment)
                && java.util.Objects.equals(slot, data.slot) && java.util.Objects.equals(slot2, data.slot2)
                && java.util.Objects.equals(items, data.items) && java.util.Objects.equals(receipt, data.receipt);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same nine fields as equals, with created boxed, so equal objects
        // get equal hashes.
        return java.util.Objects.hash(created, number, payer, receiver, comment, slot, slot2, items, receipt);
    }
}
