package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** An order as the store keeps it: who, what, how it is paid and fulfilled, its totals and times. */
public final class OrderSnapshot {
    public static final RecordCompanion<OrderSnapshot> Companion = new RecordCompanion<>(OrderSnapshot.class);

    public final String id;
    public final String number;
    public final String note;
    public final String comment;
    public final PartyName customer;
    public final PartyName seller;
    public final PartyName courier;
    public final String storeCode;
    public final String orderType;
    public final String deliveryMethod;
    public final String fulfillmentType;
    public final boolean inStore;
    public final String paymentMethod;
    public final PaymentInfo payment;
    public final DiscountData discount;
    public final BonusInfo bonus;
    public final DeliveryInfo delivery;
    public final ErrorDetail error;
    public final OrderTotals totals;
    public final List<OrderLine> items;
    public final List<RawOrderItem> rawItems;
    public final TableBrief table;
    public final String createdAt;
    public final String updatedAt;
    public final String closedAt;

    public OrderSnapshot(String id, String number, String note, String comment, PartyName customer, PartyName seller, PartyName courier, String storeCode, String orderType, String deliveryMethod, String fulfillmentType, boolean inStore, String paymentMethod, PaymentInfo payment, DiscountData discount, BonusInfo bonus, DeliveryInfo delivery, ErrorDetail error, OrderTotals totals, List<OrderLine> items, List<RawOrderItem> rawItems, TableBrief table, String createdAt, String updatedAt, String closedAt) {
        this.id = id;
        this.number = number;
        this.note = note;
        this.comment = comment;
        this.customer = customer;
        this.seller = seller;
        this.courier = courier;
        this.storeCode = storeCode;
        this.orderType = orderType;
        this.deliveryMethod = deliveryMethod;
        this.fulfillmentType = fulfillmentType;
        this.inStore = inStore;
        this.paymentMethod = paymentMethod;
        this.payment = payment;
        this.discount = discount;
        this.bonus = bonus;
        this.delivery = delivery;
        this.error = error;
        this.totals = totals;
        this.items = items;
        this.rawItems = rawItems;
        this.table = table;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closedAt = closedAt;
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
                && Objects.equals(this.customer, that.customer)
                && Objects.equals(this.seller, that.seller)
                && Objects.equals(this.courier, that.courier)
                && Objects.equals(this.storeCode, that.storeCode)
                && Objects.equals(this.orderType, that.orderType)
                && Objects.equals(this.deliveryMethod, that.deliveryMethod)
                && Objects.equals(this.fulfillmentType, that.fulfillmentType)
                && this.inStore == that.inStore
                && Objects.equals(this.paymentMethod, that.paymentMethod)
                && Objects.equals(this.payment, that.payment)
                && Objects.equals(this.discount, that.discount)
                && Objects.equals(this.bonus, that.bonus)
                && Objects.equals(this.delivery, that.delivery)
                && Objects.equals(this.error, that.error)
                && Objects.equals(this.totals, that.totals)
                && Objects.equals(this.items, that.items)
                && Objects.equals(this.rawItems, that.rawItems)
                && Objects.equals(this.table, that.table)
                && Objects.equals(this.createdAt, that.createdAt)
                && Objects.equals(this.updatedAt, that.updatedAt)
                && Objects.equals(this.closedAt, that.closedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.number, this.note, this.comment, this.customer, this.seller, this.courier, this.storeCode, this.orderType, this.deliveryMethod, this.fulfillmentType, this.inStore, this.paymentMethod, this.payment, this.discount, this.bonus, this.delivery, this.error, this.totals, this.items, this.rawItems, this.table, this.createdAt, this.updatedAt, this.closedAt);
    }

    @Override
    public String toString() {
        return "OrderSnapshot(id=" + this.id + ", number=" + this.number + ", note=" + this.note + ", comment=" + this.comment + ", customer=" + this.customer + ", seller=" + this.seller + ", courier=" + this.courier + ", storeCode=" + this.storeCode + ", orderType=" + this.orderType + ", deliveryMethod=" + this.deliveryMethod + ", fulfillmentType=" + this.fulfillmentType + ", inStore=" + this.inStore + ", paymentMethod=" + this.paymentMethod + ", payment=" + this.payment + ", discount=" + this.discount + ", bonus=" + this.bonus + ", delivery=" + this.delivery + ", error=" + this.error + ", totals=" + this.totals + ", items=" + this.items + ", rawItems=" + this.rawItems + ", table=" + this.table + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", closedAt=" + this.closedAt + ")";
    }
}
