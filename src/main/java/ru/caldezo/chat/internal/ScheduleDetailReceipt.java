/*
 * Holds seven receipt fields, each set once in a constructor. The no-argument form uses false or
 * null for all of them, and the mask form keeps only the arguments whose bit in seen1 is set.
 * equals, hashCode and toString each walk the fields in declaration order, so a new field must be
 * added to all three.
 */
package ru.caldezo.chat.internal;

@m16
public final class ScheduleDetailReceipt {
    public static final ScheduleDetailReceiptCompanion Companion = new ScheduleDetailReceiptCompanion();
    public final boolean available;
    public final String orderId;
    public final String orderNumber;
    public final Long pipelineCardId;
    public final boolean canSendPdf;
    public final boolean canOpenPdf;
    public final String missingReason;

    public ScheduleDetailReceipt() {
        this.available = false;
        this.orderId = null;
        this.orderNumber = null;
        this.pipelineCardId = null;
        this.canSendPdf = false;
        this.canOpenPdf = false;
        this.missingReason = null;
    }

    /**
     * seen1 has one bit per field in declaration order, from 1 for available to 64 for
     * missingReason, and a clear bit gives false or null whatever was passed. Example: seen1 = 5
     * keeps available and orderNumber, while orderId stays null.
     */
    public ScheduleDetailReceipt(int seen1, boolean available, String orderId, String orderNumber,
                                 Long pipelineCardId, boolean canSendPdf, boolean canOpenPdf, String missingReason) {
        if ((seen1 & 1) == 0) {
            this.available = false;
        } else {
            this.available = available;
        }

        if ((seen1 & 2) == 0) {
            this.orderId = null;
        } else {
            this.orderId = orderId;
        }

        if ((seen1 & 4) == 0) {
            this.orderNumber = null;
        } else {
            this.orderNumber = orderNumber;
        }

        if ((seen1 & 8) == 0) {
            this.pipelineCardId = null;
        } else {
            this.pipelineCardId = pipelineCardId;
        }

        if ((seen1 & 16) == 0) {
            this.canSendPdf = false;
        } else {
            this.canSendPdf = canSendPdf;
        }

        if ((seen1 & 32) == 0) {
            this.canOpenPdf = false;
        } else {
            this.canOpenPdf = canOpenPdf;
        }

        if ((seen1 & 64) == 0) {
            this.missingReason = null;
        } else {
            this.missingReason = missingReason;
        }
    }

    /**
     * Fields are compared in declaration order and the first difference returns false; the
     * nullable fields go through s13.m.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScheduleDetailReceipt)) {
            return false;
        } else {
            ScheduleDetailReceipt other = (ScheduleDetailReceipt) obj;
            if (this.available != other.available) {
                return false;
            }

            if (!s13.m(this.orderId, other.orderId)) {
                return false;
            }

            if (!s13.m(this.orderNumber, other.orderNumber)) {
                return false;
            }

            if (!s13.m(this.pipelineCardId, other.pipelineCardId)) {
                return false;
            }

            if (this.canSendPdf != other.canSendPdf) {
                return false;
            }

            if (this.canOpenPdf != other.canOpenPdf) {
                return false;
            }

            if (!s13.m(this.missingReason, other.missingReason)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counted as 0, and the two booleans go through StringBuilderUtils.mixBoolean. For the
     * all-default receipt the value is 1237 * 31 = 38347 after available and 1,142,395,477 after
     * pipelineCardId, before the flags are mixed in. It must keep equal receipts hashing equally.
     */
    @Override
    public final int hashCode() {
        int availableHash = Boolean.hashCode(this.available) * 31;
        String orderIdValue = this.orderId;

        int orderIdHash;
        if (orderIdValue == null) {
            orderIdHash = 0;
        } else {
            orderIdHash = orderIdValue.hashCode();
        }

        int afterOrderId = (availableHash + orderIdHash) * 31;

        String orderNumberValue = this.orderNumber;
        int orderNumberHash;

        if (orderNumberValue == null) {
            orderNumberHash = 0;
        } else {
            orderNumberHash = orderNumberValue.hashCode();
        }

        int afterOrderNumber = (afterOrderId + orderNumberHash) * 31;
        Long cardId = this.pipelineCardId;
        int cardIdHash;


        if (cardId == null) {
            cardIdHash = 0;
        } else {
            cardIdHash = cardId.hashCode();
        }
        int afterFlags = StringBuilderUtils.mixBoolean(StringBuilderUtils.mixBoolean((afterOrderNumber + cardIdHash) * 31, 31, this.canSendPdf), 31, this.canOpenPdf);
        String reason = this.missingReason;
        int reasonHash;

        if (reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = reason.hashCode();
        }

        return afterFlags + reasonHash;
    }

    /**
     * Prints every field as name=value in declaration order, using StringBuilder.append for all
     * but the last field, which goes through Interpolator.appendAndClose with the closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ScheduleDetailReceipt(available=");
        sb2.append(this.available);
        sb2.append(", orderId=");
        sb2.append(this.orderId);
        sb2.append(", orderNumber=");
        sb2.append(this.orderNumber);
        sb2.append(", pipelineCardId=");
        sb2.append(this.pipelineCardId);
        sb2.append(", canSendPdf=");
        sb2.append(this.canSendPdf);
        sb2.append(", canOpenPdf=");
        sb2.append(this.canOpenPdf);
        sb2.append(", missingReason=");
        return Interpolator.appendAndClose(sb2, this.missingReason, ")");
    }
}
