package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Objects;

/**
 * The visit editor's state, the calendar's create draft: the day and time, the doctor (and whether
 * it is fixed), the client or a new-patient form, the selected services, the duration, the
 * reason, the client and service searches, and the saving flag and error.
 *
 * The constructor takes the values in the order the calendar builds a draft (date, time, doctor
 * id, doctor name, doctor fixed, zone, client, new-patient form, services, duration, reason,
 * client search, service search, saving, error). copy keeps the date and takes the others with
 * client, new-patient form and zone in that order; bit n of its mask (1 time ... 14 error; bit 0
 * is the date) keeps the state's own value instead of the given one.
 */
public final class ChatState extends OrderDraft {
    /** The duration chips the editor offers, in minutes (without a choice, 30 minutes apply). */
    public static final List<Integer> durationOptions = List.of(15, 30, 45, 60, 90, 120);

    public final LocalDate date;
    public final LocalTime time;
    public final Long doctorId;
    public final String doctorName;
    public final boolean doctorFixed;
    public final ZoneId zoneId;
    public final ClientInfo client;
    public final NewPatientForm newPatientForm;
    public final List selectedServices;
    /** The selected services again (StoreOperation's name for them). */
    public final List messages;
    public final Integer durationMinutes;
    /** The chosen duration again (StoreOperation's name for it). */
    public final Integer pinned;
    public final String reason;
    public final ListFilter clientFilter;
    /** The service search (StoreOperation's name for it). */
    public final ListFilter messageFilter;
    public final boolean saving;
    public final String error;

    public ChatState(LocalDate date, LocalTime time, Long doctorId, String doctorName, boolean doctorFixed, ZoneId zoneId,
            ClientInfo client, NewPatientForm newPatientForm, List selectedServices, Integer durationMinutes, String reason,
            ListFilter clientFilter, ListFilter serviceFilter, boolean saving, String error) {
        this.date = date;
        this.time = time;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.doctorFixed = doctorFixed;
        this.zoneId = zoneId;
        this.client = client;
        this.newPatientForm = newPatientForm;
        this.selectedServices = selectedServices;
        this.messages = selectedServices;
        this.durationMinutes = durationMinutes;
        this.pinned = durationMinutes;
        this.reason = reason;
        this.clientFilter = clientFilter;
        this.messageFilter = serviceFilter;
        this.saving = saving;
        this.error = error;
    }

    /** A copy with the given values; a set bit of mask keeps the state's own value (see the class comment). */
    public static ChatState copy(ChatState state, LocalTime time, Long doctorId, String doctorName, Boolean doctorFixed,
            ClientInfo client, NewPatientForm newPatientForm, ZoneId zoneId, List selectedServices, Integer durationMinutes,
            String reason, ListFilter clientFilter, ListFilter serviceFilter, boolean saving, String error, int mask) {
        return new ChatState(
                state.date,
                (mask & 2) != 0 ? state.time : time,
                (mask & 4) != 0 ? state.doctorId : doctorId,
                (mask & 8) != 0 ? state.doctorName : doctorName,
                (mask & 16) != 0 ? state.doctorFixed : doctorFixed.booleanValue(),
                (mask & 128) != 0 ? state.zoneId : zoneId,
                (mask & 32) != 0 ? state.client : client,
                (mask & 64) != 0 ? state.newPatientForm : newPatientForm,
                (mask & 256) != 0 ? state.selectedServices : selectedServices,
                (mask & 512) != 0 ? state.durationMinutes : durationMinutes,
                (mask & 1024) != 0 ? state.reason : reason,
                (mask & 2048) != 0 ? state.clientFilter : clientFilter,
                (mask & 4096) != 0 ? state.messageFilter : serviceFilter,
                (mask & 8192) != 0 ? state.saving : saving,
                (mask & 16384) != 0 ? state.error : error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatState)) {
            return false;
        }
        ChatState that = (ChatState) other;
        return doctorFixed == that.doctorFixed && saving == that.saving && Objects.equals(date, that.date)
                && Objects.equals(time, that.time) && Objects.equals(doctorId, that.doctorId)
                && Objects.equals(doctorName, that.doctorName) && Objects.equals(zoneId, that.zoneId)
                && Objects.equals(client, that.client) && Objects.equals(newPatientForm, that.newPatientForm)
                && Objects.equals(selectedServices, that.selectedServices)
                && Objects.equals(durationMinutes, that.durationMinutes) && Objects.equals(reason, that.reason)
                && Objects.equals(clientFilter, that.clientFilter) && Objects.equals(messageFilter, that.messageFilter)
                && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, time, doctorId, doctorName, doctorFixed, zoneId, client, newPatientForm, selectedServices,
                durationMinutes, reason, clientFilter, messageFilter, saving, error);
    }

    @Override
    public String toString() {
        return "ChatState(date=" + date + ", time=" + time + ", doctorId=" + doctorId + ", doctorName=" + doctorName
                + ", doctorFixed=" + doctorFixed + ", zoneId=" + zoneId + ", client=" + client + ", newPatientForm="
                + newPatientForm + ", selectedServices=" + selectedServices + ", durationMinutes=" + durationMinutes
                + ", reason=" + reason + ", clientFilter=" + clientFilter + ", serviceFilter=" + messageFilter
                + ", saving=" + saving + ", error=" + error + ")";
    }
}
