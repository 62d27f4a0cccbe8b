package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * An order as the backend lists it and the offline queue keeps it. The fields, in the order the constructor
 * takes them: id, number, tag (note), comment, contact, customer, lifecycle status, payment, table, fulfillment
 * stage, selling store, raw status rows, in-store and closed flags, delivery method code, fulfillment type,
 * payment method code and its description, discount, bonus card, courier, delivery, last error, totals, line
 * and unit counts, lines, assignee, next step, and the created / updated / closed times.
 */
public final class OrderSnapshot {
    public static final RecordCompanion<OrderSnapshot> Companion = new RecordCompanion<>(OrderSnapshot.class);

    public final String id; // its id ("local-order-..." for one made offline)
    public final String number; // the number shown to people
    public final String note; // the order's tag
    public final String comment; // the customer's comment
    public final OrderContact contact; // who to call about it
    public final OrderCustomer customer; // the customer
    public final OrderStatusBadge lifecycle; // lifecycle status
    public final PaymentInfo payment; // payment: method, type, status and status code
    public final TableBrief table; // the table it is served at
    public final OrderStatus fulfillment; // fulfillment stage
    public final OrderParty seller; // the store that sells it
    public final List<RawOrderItem> rawItems; // the raw status rows
    public final boolean inStore; // whether it is an order of the store's own floor
    public final boolean closed; // whether it has been closed
    public final String storeCode; // delivery method / courier service code
    public final String fulfillmentType; // "in_store", "pickup" or "delivery"
    public final String paymentMethod; // the chosen payment method code
    public final PaymentMethodOption paymentOption; // that method as the backend describes it
    public final DiscountData discount;
    public final BonusInfo bonus; // the bonus card
    public final OrderParty courier;
    public final DeliveryInfo delivery; // where it is delivered
    public final ErrorDetail error; // the last error the backend reported on it
    public final Totals totals;
    public final int itemCount; // number of lines
    public final int quantity; // number of units over all lines
    public final List<OrderLine> items; // the lines
    public final OrderParty assignee; // the employee it is assigned to (null when free)
    public final OrderStatusLabel action; // the next step it offers
    public final String createdAt; // ISO-8601 times
    public final String updatedAt;
    public final String closedAt;

    public OrderSnapshot(String id, String number, String note, String comment, OrderContact contact, OrderCustomer customer, OrderStatusBadge lifecycle, PaymentInfo payment, TableBrief table, OrderStatus fulfillment, OrderParty seller, List<RawOrderItem> rawItems, boolean inStore, boolean closed, String storeCode, String fulfillmentType, String paymentMethod, PaymentMethodOption paymentOption, DiscountData discount, BonusInfo bonus, OrderParty courier, DeliveryInfo delivery, ErrorDetail error, Totals totals, int itemCount, int quantity, List<OrderLine> items, OrderParty assignee, OrderStatusLabel action, String createdAt, String updatedAt, String closedAt) {
        this.id = id;
        this.number = number;
        this.note = note;
        this.comment = comment;
        this.contact = contact;
        this.customer = customer;
        this.lifecycle = lifecycle;
        this.payment = payment;
        this.table = table;
        this.fulfillment = fulfillment;
        this.seller = seller;
        this.rawItems = rawItems;
        this.inStore = inStore;
        this.closed = closed;
        this.storeCode = storeCode;
        this.fulfillmentType = fulfillmentType;
        this.paymentMethod = paymentMethod;
        this.paymentOption = paymentOption;
        this.discount = discount;
        this.bonus = bonus;
        this.courier = courier;
        this.delivery = delivery;
        this.error = error;
        this.totals = totals;
        this.itemCount = itemCount;
        this.quantity = quantity;
        this.items = items;
        this.assignee = assignee;
        this.action = action;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closedAt = closedAt;
    }

    /**
     * A copy with some fields replaced, as Kotlin's data-class copy does it: bit i of mask set keeps field i
     * (in constructor order) of the snapshot, clear takes the value passed for it.
     */
    public static OrderSnapshot copy(OrderSnapshot snapshot, String id, String number, String note, String comment, OrderContact contact, OrderCustomer customer, OrderStatusBadge lifecycle, PaymentInfo payment, TableBrief table, OrderStatus fulfillment, OrderParty seller, List<RawOrderItem> rawItems, boolean inStore, boolean closed, String storeCode, String fulfillmentType, String paymentMethod, PaymentMethodOption paymentOption, DiscountData discount, BonusInfo bonus, OrderParty courier, DeliveryInfo delivery, ErrorDetail error, Totals totals, int itemCount, int quantity, List<OrderLine> items, OrderParty assignee, OrderStatusLabel action, String createdAt, String updatedAt, String closedAt, int mask) {
        return new OrderSnapshot((mask & 1) != 0 ? snapshot.id : id,
                (mask & 2) != 0 ? snapshot.number : number,
                (mask & 4) != 0 ? snapshot.note : note,
                (mask & 8) != 0 ? snapshot.comment : comment,
                (mask & 16) != 0 ? snapshot.contact : contact,
                (mask & 32) != 0 ? snapshot.customer : customer,
                (mask & 64) != 0 ? snapshot.lifecycle : lifecycle,
                (mask & 128) != 0 ? snapshot.payment : payment,
                (mask & 256) != 0 ? snapshot.table : table,
                (mask & 512) != 0 ? snapshot.fulfillment : fulfillment,
                (mask & 1024) != 0 ? snapshot.seller : seller,
                (mask & 2048) != 0 ? snapshot.rawItems : rawItems,
                (mask & 4096) != 0 ? snapshot.inStore : inStore,
                (mask & 8192) != 0 ? snapshot.closed : closed,
                (mask & 16384) != 0 ? snapshot.storeCode : storeCode,
                (mask & 32768) != 0 ? snapshot.fulfillmentType : fulfillmentType,
                (mask & 65536) != 0 ? snapshot.paymentMethod : paymentMethod,
                (mask & 131072) != 0 ? snapshot.paymentOption : paymentOption,
                (mask & 262144) != 0 ? snapshot.discount : discount,
                (mask & 524288) != 0 ? snapshot.bonus : bonus,
                (mask & 1048576) != 0 ? snapshot.courier : courier,
                (mask & 2097152) != 0 ? snapshot.delivery : delivery,
                (mask & 4194304) != 0 ? snapshot.error : error,
                (mask & 8388608) != 0 ? snapshot.totals : totals,
                (mask & 16777216) != 0 ? snapshot.itemCount : itemCount,
                (mask & 33554432) != 0 ? snapshot.quantity : quantity,
                (mask & 67108864) != 0 ? snapshot.items : items,
                (mask & 134217728) != 0 ? snapshot.assignee : assignee,
                (mask & 268435456) != 0 ? snapshot.action : action,
                (mask & 536870912) != 0 ? snapshot.createdAt : createdAt,
                (mask & 1073741824) != 0 ? snapshot.updatedAt : updatedAt,
                (mask & 0x80000000) != 0 ? snapshot.closedAt : closedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderSnapshot that = (OrderSnapshot) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.number, that.number)
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.comment, that.comment)
                && Objects.equals(this.contact, that.contact)
                && Objects.equals(this.customer, that.customer)
                && Objects.equals(this.lifecycle, that.lifecycle)
                && Objects.equals(this.payment, that.payment)
                && Objects.equals(this.table, that.table)
                && Objects.equals(this.fulfillment, that.fulfillment)
                && Objects.equals(this.seller, that.seller)
                && Objects.equals(this.rawItems, that.rawItems)
                && this.inStore == that.inStore
                && this.closed == that.closed
                && Objects.equals(this.storeCode, that.storeCode)
                && Objects.equals(this.fulfillmentType, that.fulfillmentType)
                && Objects.equals(this.paymentMethod, that.paymentMethod)
                && Objects.equals(this.paymentOption, that.paymentOption)
                && Objects.equals(this.discount, that.discount)
                && Objects.equals(this.bonus, that.bonus)
                && Objects.equals(this.courier, that.courier)
                && Objects.equals(this.delivery, that.delivery)
                && Objects.equals(this.error, that.error)
                && Objects.equals(this.totals, that.totals)
                && this.itemCount == that.itemCount
                && this.quantity == that.quantity
                && Objects.equals(this.items, that.items)
                && Objects.equals(this.assignee, that.assignee)
                && Objects.equals(this.action, that.action)
                && Objects.equals(this.createdAt, that.createdAt)
                && Objects.equals(this.updatedAt, that.updatedAt)
                && Objects.equals(this.closedAt, that.closedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.number, this.note, this.comment, this.contact, this.customer, this.lifecycle, this.payment, this.table, this.fulfillment, this.seller, this.rawItems, this.inStore, this.closed, this.storeCode, this.fulfillmentType, this.paymentMethod, this.paymentOption, this.discount, this.bonus, this.courier, this.delivery, this.error, this.totals, this.itemCount, this.quantity, this.items, this.assignee, this.action, this.createdAt, this.updatedAt, this.closedAt);
    }

    @Override
    public String toString() {
        return "OrderSnapshot(id=" + this.id
                + ", number=" + this.number
                + ", note=" + this.note
                + ", comment=" + this.comment
                + ", contact=" + this.contact
                + ", customer=" + this.customer
                + ", lifecycle=" + this.lifecycle
                + ", payment=" + this.payment
                + ", table=" + this.table
                + ", fulfillment=" + this.fulfillment
                + ", seller=" + this.seller
                + ", rawItems=" + this.rawItems
                + ", inStore=" + this.inStore
                + ", closed=" + this.closed
                + ", storeCode=" + this.storeCode
                + ", fulfillmentType=" + this.fulfillmentType
                + ", paymentMethod=" + this.paymentMethod
                + ", paymentOption=" + this.paymentOption
                + ", discount=" + this.discount
                + ", bonus=" + this.bonus
                + ", courier=" + this.courier
                + ", delivery=" + this.delivery
                + ", error=" + this.error
                + ", totals=" + this.totals
                + ", itemCount=" + this.itemCount
                + ", quantity=" + this.quantity
                + ", items=" + this.items
                + ", assignee=" + this.assignee
                + ", action=" + this.action
                + ", createdAt=" + this.createdAt
                + ", updatedAt=" + this.updatedAt
                + ", closedAt=" + this.closedAt + ")";
    }
}
