package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.LocalDateTime;

import kotlin.coroutines.Continuation;

/**
 * The repository the calendar screen's view model (AppointmentViewModel) works through. The members
 * here are the calendar's remote calls, each a suspend function (the continuation comes last):
 * the schedule of a period, one event's details, an action run on an event, moving an event, the
 * bookable services, and creating a client or an event from the create form. The backend-bound
 * implementation is ScheduleRepository (over ScheduleApi and CustomersApi), which AppComponent
 * makes as catalogRepository. AppointmentViewModel and its tasks (SlotsTask, ScheduleTask,
 * EventActionTask, RepositoryCall) call only these.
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

    /** The clients whose name or phone matches query (a List of ClientInfo), for the create form's client search. */
    public abstract Object searchClients(String query, Continuation continuation);

    /** Saves comment as the event's comment. May give the event's details afterwards (a ScheduleDetail). */
    public abstract Object updateEventComment(String eventId, String comment, Continuation continuation);

    /** Records the event's payment: the method and the amount (null for none). May give the event's details afterwards. */
    public abstract Object setEventPayment(String eventId, String method, Long amount, Continuation continuation);

    /**
     * Moves the event to start (a local date-time as the screen gives it), with durationMinutes and the staff member
     * staffId; a null duration or staff member keeps the event's own. May give the event's details afterwards.
     */
    public abstract Object moveEvent(String eventId, String start, Integer durationMinutes, Long staffId, Continuation continuation);
}
