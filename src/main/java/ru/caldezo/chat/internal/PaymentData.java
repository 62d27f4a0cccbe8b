package ru.caldezo.chat.internal;

/** An event's payment: the id of the order's second slot and the payment status (the receiver code, or "pending"). */
public final class PaymentData {
    public final Long slotId;
    public final String status;

    public PaymentData(Long slotId, String status) {
        this.slotId = slotId;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentData && java.util.Objects.equals(((PaymentData) other).slotId, slotId)
                && java.util.Objects.equals(((PaymentData) other).status, status);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(slotId, status);
    }
}
