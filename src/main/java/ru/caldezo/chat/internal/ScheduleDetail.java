package ru.caldezo.chat.internal;

import java.util.List;

/**
 * An opened event as the backend describes it: order, appointment, client, provider, service, the
 * visit's composition (medicalDetail), the clinical block, the action tags (TagItem), the flag,
 * the receipt and the client's past visits (CalendarEntry).
 */
public final class ScheduleDetail {
    public final ScheduleOrder order;
    public final ScheduleAppointment appointment;
    public final ClientDetail client;
    public final ProviderInfo provider;
    public final ServiceInfo service;
    public final ScheduleDetailMedical medicalDetail;
    public final MedicalInfo medical;
    public final List tags;
    public final TagItem flag;
    public final ScheduleDetailMedicalReceipt receipt;
    public final List history;

    public ScheduleDetail(ScheduleOrder order, ScheduleAppointment appointment, ClientDetail client, ProviderInfo provider,
            ServiceInfo service, ScheduleDetailMedical medicalDetail, MedicalInfo medical, List tags, TagItem flag,
            ScheduleDetailMedicalReceipt receipt, List history) {
        this.order = order;
        this.appointment = appointment;
        this.client = client;
        this.provider = provider;
        this.service = service;
        this.medicalDetail = medicalDetail;
        this.medical = medical;
        this.tags = tags;
        this.flag = flag;
        this.receipt = receipt;
        this.history = history;
    }
}
