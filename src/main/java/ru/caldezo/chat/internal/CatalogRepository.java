package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlin.coroutines.Continuation;

/**
 * The repository the calendar screen's view model (AppointmentViewModel) works through. The members
 * here are the calendar's remote calls, each a suspend function (the continuation comes last):
 * the schedule of a period, one event's details, an action run on an event, moving an event, the
 * bookable services, and creating a client or an event from the create form. The backend-bound
 * implementation comes with the schedule API; AppointmentViewModel and its tasks (SlotsTask,
 * ScheduleTask, EventActionTask, RepositoryCall) call only these.
 */
public abstract class CatalogRepository {

    /**
     * The schedule from {@code from} to {@code to} (both inclusive): staff, per-day counts, events
     * and absences; {@code staffId} narrows it to one staff member, null means everyone. Gives a
     * ScheduleData.
     */
    public abstract Object loadSchedule(LocalDate from, LocalDate to, Long staffId, Continuation continuation);

    /** The details of the event {@code eventId}. Gives a ScheduleDetail. */
    public abstract Object loadEvent(String eventId, Continuation continuation);

    /**
     * Runs {@code action} (one of ScheduleViewBuilder.SUPPORTED_ACTIONS) on the event
     * {@code eventId}. Gives the event's details as they are afterwards (a ScheduleDetail).
     */
    public abstract Object runEventAction(String eventId, String action, Continuation continuation);

    /**
     * Moves the event {@code eventId} to {@code start} (local date and time), sets its length and,
     * if not null, its comment. Gives the event's details as they are afterwards (a ScheduleDetail).
     */
    public abstract Object rescheduleEvent(String eventId, LocalDateTime start, int durationMinutes, String comment,
            Continuation continuation);

    /** The services that can be booked. Gives a List of ServiceItem. */
    public abstract Object loadServices(Continuation continuation);

    /** Creates a client from the new-patient form. Gives the new client's id (a String). */
    public abstract Object createClient(NewPatientForm form, Continuation continuation);

    /** Creates the event the create form describes (a ChatState with a client). Gives its id (a String). */
    public abstract Object createEvent(ChatState draft, Continuation continuation);
}
