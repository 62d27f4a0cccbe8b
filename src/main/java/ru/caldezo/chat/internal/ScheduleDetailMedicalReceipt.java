package ru.caldezo.chat.internal;

/** The receipt block of an event's detail: whether the PDF can be opened or sent, and why not. */
public final class ScheduleDetailMedicalReceipt {
    public final boolean canOpenPdf;
    public final boolean canSendPdf;
    public final String missingReason;

    public ScheduleDetailMedicalReceipt(boolean canOpenPdf, boolean canSendPdf, String missingReason) {
        this.canOpenPdf = canOpenPdf;
        this.canSendPdf = canSendPdf;
        this.missingReason = missingReason;
    }
}
