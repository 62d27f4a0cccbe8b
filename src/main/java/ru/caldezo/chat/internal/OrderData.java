/*
 * Holds the detail of one opened calendar event in 39 public final fields that the constructor
 * sets once and nothing changes afterwards. The constructor stores each argument as given, lists
 * included, and the raw List fields carry no element type, so whoever builds the object decides
 * what the lists hold. Equality and hashing both read the same values() array, so two instances
 * are equal exactly when every pair of fields is equal, with a null equal only to another null.
 */
package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.List;

/**
 * An opened event as the calendar shows it (ScheduleViewBuilder derives it from the ScheduleDetail):
 * client, times, provider, service, the visit's entries, the order block, the clinical block, past
 * visits, the offered actions, payment, and what moving the event starts from (transfer, staff).
 */
public final class OrderData {
    public final String id;
    public final ColorStyle style;
    public final String clientName;
    public final String clientPhone;
    public final String clientFullName;
    public final String summaryLine;
    public final String styleKey;
    public final String eventStatus;
    public final String type;
    public final boolean flagEnabled;
    public final String timeRange;
    public final String doctorName;
    public final String providerSubtitle;
    public final String serviceName;
    public final TimeSlot serviceSlot;
    public final String note;
    public final boolean hasClient;
    public final String clientEmail;
    public final String clientAddress;
    public final Integer age;
    public final String region;
    public final List allergies;
    public final ClientMedicalInfo clientMedical;
    public final boolean hasMedicalConditions;
    public final String visitTitle;
    public final List visitEntries;
    public final TimeSlot visitSlot;
    public final OrderDetailsData orderDetails;
    public final boolean medicalAvailable;
    public final String medicalNotes;
    public final String notesText;
    public final String attachmentsText;
    public final String signedAtText;
    public final List history;
    public final List tags;
    public final String noteText;
    public final PaymentData payment;
    public final TransferData transfer;
    public final List staff;

    /**
     * Parameters come in the same order as the fields, and many neighbours are plain Strings or
     * booleans, so two swapped arguments still compile and only show up as wrong text or flags on
     * screen.
     */
    public OrderData(String id, ColorStyle style, String clientName, String clientPhone, String clientFullName, String summaryLine,
            String styleKey, String eventStatus, String type, boolean flagEnabled, String timeRange, String doctorName,
            String providerSubtitle, String serviceName, TimeSlot serviceSlot, String note, boolean hasClient, String
            clientEmail, String clientAddress, Integer age, String region, List allergies, ClientMedicalInfo
            clientMedical, boolean hasMedicalConditions, String visitTitle, List visitEntries, TimeSlot visitSlot,
            OrderDetailsData orderDetails, boolean medicalAvailable, String medicalNotes, String notesText, String
            attachmentsText, String signedAtText, List history, List tags, String noteText, PaymentData payment,
            TransferData transfer, List staff) {
        this.id = id;
        this.style = style;
        this.clientName = clientName;
        this.clientPhone = clientPhone;
        this.clientFullName = clientFullName;
        this.summaryLine = summaryLine;
        this.styleKey = styleKey;
        this.eventStatus = eventStatus;
        this.type = type;
        this.flagEnabled = flagEnabled;
        this.timeRange = timeRange;
        this.doctorName = doctorName;
        this.providerSubtitle = providerSubtitle;
        this.serviceName = serviceName;
        this.serviceSlot = serviceSlot;
        this.note = note;
        this.hasClient = hasClient;
        this.clientEmail = clientEmail;
        this.clientAddress = clientAddress;
        this.age = age;
        this.region = region;
        this.allergies = allergies;
        this.clientMedical = clientMedical;
        this.hasMedicalConditions = hasMedicalConditions;
        this.visitTitle = visitTitle;
        this.visitEntries = visitEntries;
        this.visitSlot = visitSlot;
        this.orderDetails = orderDetails;
        this.medicalAvailable = medicalAvailable;
        this.medicalNotes = medicalNotes;
        this.notesText = notesText;
        this.attachmentsText = attachmentsText;
        this.signedAtText = signedAtText;
        this.history = history;
        this.tags = tags;
        this.noteText = noteText;
        this.payment = payment;
        this.transfer = transfer;
        this.staff = staff;
    }

    /**
     * Packs every field into a fresh array in declaration order, with the three booleans boxed; a
     * field left out here would be ignored by both equals and hashCode, so any new field needs an
     * entry in this list too.
     */
    private Object[] values() {
        return new Object[]{id, style, clientName, clientPhone, clientFullName, summaryLine, styleKey, eventStatus, type,
                flagEnabled, timeRange, doctorName, providerSubtitle, serviceName, serviceSlot, note, hasClient,
                clientEmail, clientAddress, age, region, allergies, clientMedical, hasMedicalConditions, visitTitle,
                visitEntries, visitSlot, orderDetails, medicalAvailable, medicalNotes, notesText, attachmentsText,
                signedAtText, history, tags, noteText, payment, transfer, staff};
    }

    @Override
    public boolean equals(Object other) {
        // A null or an object of another type fails the instanceof check and gives false;
        // otherwise Arrays.equals compares the two arrays pair by pair with each element's own
        // equals, so lists compare by contents and order and a null field matches only a null one.
        return this == other || (other instanceof OrderData && Arrays.equals(values(), ((OrderData) other).values()));
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal objects hash alike; Arrays.hashCode starts
        // from 1 and folds each element in as 31 * h + element hash, so the result depends on
        // field order, and each call allocates a new array.
        return Arrays.hashCode(values());
    }
}
