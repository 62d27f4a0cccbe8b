/*
 * Holds one order's display data in immutable fields set once by the constructor, with value
 * equality: two instances are equal exactly when all 35 fields match, and hashCode and toString
 * cover the same fields in declaration order. Reference fields go through Objects.equals, so a
 * null matches only a null, while the booleans and totalPrice use ==. Adding or removing a field
 * means changing the declarations, the constructor, equals, hashCode and toString together, or
 * equal orders could hash differently.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** An order flattened for the orders workspace (cards and the order panel). */
public final class WorkspaceOrder {
    public final String id;
    public final String number;
    public final String note;
    /**
     * Boxed, so it may be null; equals compares it with Objects.equals, so two nulls count as a
     * match.
     */
    public final Long createdAtMillis;
    public final boolean inStore;
    public final String customerName;
    public final String customerPhone;
    public final String customerEmail;
    public final String sellerName;
    public final String deliveryAddress;
    public final boolean deliveryExpress;
    public final String courierName;
    public final String courierPhone;
    public final String courierEmail;
    /**
     * Primitive, so it is never null; equals compares it with == and Objects.hash boxes it in
     * hashCode.
     */
    public final long totalPrice;
    public final String currency;
    public final String totalNote;
    public final String errorCode;
    public final String errorMessage;
    public final String fulfillmentType;
    public final String comment;
    public final String storeCode;
    public final String bonus;
    public final String bonusLabel;
    public final boolean hasDiscountCode;
    public final String payment;
    public final String paymentMethod;
    public final String paymentStatus;
    public final String tableId;
    public final String tableLabel;
    public final boolean tableService;
    /**
     * Compared through Objects.equals, so whether two orders holding distinct but matching
     * discounts are equal depends on DiscountInfo's own equals.
     */
    public final DiscountInfo discount;
    /**
     * Raw lists whose element types this class does not fix; the constructor keeps the caller's
     * list itself rather than a copy, so later changes to that list change this order's equals,
     * hashCode and toString.
     */
    public final List items;
    public final List rows;
    public final boolean isKitchenPrinted;

    /**
     * Arguments are positional in field order, with long runs of adjacent String and boolean
     * parameters, so the compiler will not catch two swapped values; callers must follow the
     * declaration order. Nothing is validated or copied, and every reference parameter accepts
     * null.
     */
    public WorkspaceOrder(String id, String number, String note, Long createdAtMillis, boolean inStore, String customerName, String customerPhone, String customerEmail, String sellerName, String deliveryAddress, boolean deliveryExpress, String courierName, String courierPhone, String courierEmail, long totalPrice, String currency, String totalNote, String errorCode, String errorMessage, String fulfillmentType, String comment, String storeCode, String bonus, String bonusLabel, boolean hasDiscountCode, String payment, String paymentMethod, String paymentStatus, String tableId, String tableLabel, boolean tableService, DiscountInfo discount, List items, List rows, boolean isKitchenPrinted) {
        this.id = id;
        this.number = number;
        this.note = note;
        this.createdAtMillis = createdAtMillis;
        this.inStore = inStore;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerEmail = customerEmail;
        this.sellerName = sellerName;
        this.deliveryAddress = deliveryAddress;
        this.deliveryExpress = deliveryExpress;
        this.courierName = courierName;
        this.courierPhone = courierPhone;
        this.courierEmail = courierEmail;
        this.totalPrice = totalPrice;
        this.currency = currency;
        this.totalNote = totalNote;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.fulfillmentType = fulfillmentType;
        this.comment = comment;
        this.storeCode = storeCode;
        this.bonus = bonus;
        this.bonusLabel = bonusLabel;
        this.hasDiscountCode = hasDiscountCode;
        this.payment = payment;
        this.paymentMethod = paymentMethod;
        this.paymentStatus = paymentStatus;
        this.tableId = tableId;
        this.tableLabel = tableLabel;
        this.tableService = tableService;
        this.discount = discount;
        this.items = items;
        this.rows = rows;
        this.isKitchenPrinted = isKitchenPrinted;
    }

    @Override
    public boolean equals(Object other) {
        // The same-instance shortcut keeps equals reflexive without walking all 35 fields.
        if (this == other) {
            return true;
        }
        // Comparing exact classes rejects null and any other type before the cast below.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        WorkspaceOrder that = (WorkspaceOrder) other;
        // Checks fields in declaration order; && stops at the first mismatch, so a differing id
        // ends the check at once.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.number, that.number)
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.createdAtMillis, that.createdAtMillis)
                && this.inStore == that.inStore
                && Objects.equals(this.customerName, that.customerName)
                && Objects.equals(this.customerPhone, that.customerPhone)
                && Objects.equals(this.customerEmail, that.customerEmail)
                && Objects.equals(this.sellerName, that.sellerName)
                && Objects.equals(this.deliveryAddress, that.deliveryAddress)
                && this.deliveryExpress == that.deliveryExpress
                && Objects.equals(this.courierName, that.courierName)
                && Objects.equals(this.courierPhone, that.courierPhone)
                && Objects.equals(this.courierEmail, that.courierEmail)
                && this.totalPrice == that.totalPrice
                && Objects.equals(this.currency, that.currency)
                && Objects.equals(this.totalNote, that.totalNote)
                && Objects.equals(this.errorCode, that.errorCode)
                && Objects.equals(this.errorMessage, that.errorMessage)
                && Objects.equals(this.fulfillmentType, that.fulfillmentType)
                && Objects.equals(this.comment, that.comment)
                && Objects.equals(this.storeCode, that.storeCode)
                && Objects.equals(this.bonus, that.bonus)
                && Objects.equals(this.bonusLabel, that.bonusLabel)
                && this.hasDiscountCode == that.hasDiscountCode
                && Objects.equals(this.payment, that.payment)
                && Objects.equals(this.paymentMethod, that.paymentMethod)
                && Objects.equals(this.paymentStatus, that.paymentStatus)
                && Objects.equals(this.tableId, that.tableId)
                && Objects.equals(this.tableLabel, that.tableLabel)
                && this.tableService == that.tableService
                && Objects.equals(this.discount, that.discount)
                && Objects.equals(this.items, that.items)
                && Objects.equals(this.rows, that.rows)
                && this.isKitchenPrinted == that.isKitchenPrinted;
    }

    @Override
    public int hashCode() {
        // Hashes the same 35 fields that equals compares, so equal orders give equal hashes;
        // Objects.hash builds a new varargs array and boxes the primitives on every call.
        return Objects.hash(this.id, this.number, this.note, this.createdAtMillis, this.inStore, this.customerName, this.customerPhone, this.customerEmail, this.sellerName, this.deliveryAddress, this.deliveryExpress, this.courierName, this.courierPhone, this.courierEmail, this.totalPrice, this.currency, this.totalNote, this.errorCode, this.errorMessage, this.fulfillmentType, this.comment, this.storeCode, this.bonus, this.bonusLabel, this.hasDiscountCode, this.payment, this.paymentMethod, this.paymentStatus, this.tableId, this.tableLabel, this.tableService, this.discount, this.items, this.rows, this.isKitchenPrinted);
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with a null field shown as the
        // text null, including the customer and courier contact fields.
        return "WorkspaceOrder(id=" + this.id + ", number=" + this.number + ", note=" + this.note + ", createdAtMillis=" + this.createdAtMillis + ", inStore=" + this.inStore + ", customerName=" + this.customerName + ", customerPhone=" + this.customerPhone + ", customerEmail=" + this.customerEmail + ", sellerName=" + this.sellerName + ", deliveryAddress=" + this.deliveryAddress + ", deliveryExpress=" + this.deliveryExpress + ", courierName=" + this.courierName + ", courierPhone=" + this.courierPhone + ", courierEmail=" + this.courierEmail + ", totalPrice=" + this.totalPrice + ", currency=" + this.currency + ", totalNote=" + this.totalNote + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", fulfillmentType=" + this.fulfillmentType + ", comment=" + this.comment + ", storeCode=" + this.storeCode + ", bonus=" + this.bonus + ", bonusLabel=" + this.bonusLabel + ", hasDiscountCode=" + this.hasDiscountCode + ", payment=" + this.payment + ", paymentMethod=" + this.paymentMethod + ", paymentStatus=" + this.paymentStatus + ", tableId=" + this.tableId + ", tableLabel=" + this.tableLabel + ", tableService=" + this.tableService + ", discount=" + this.discount + ", items=" + this.items + ", rows=" + this.rows + ", isKitchenPrinted=" + this.isKitchenPrinted + ")";
    }
}
