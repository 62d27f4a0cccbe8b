/*
 * Turns CatalogRepository's calls into schedule and customers API requests, and turns their JSON
 * answers into schedule classes. Each call builds its request body with ScheduleJson.obj, which
 * drops null entries so optional fields stay out of the body. It then awaits the suspended API
 * call and hands the answer's data object to one of ScheduleJson's readers: schedule for a period,
 * detail for any call that answers with one event, and services for the catalogue. Start times go
 * out as ISO date-times with an offset. ScheduleJson's small readers turn absent or mistyped
 * fields into null, zero or an empty list, and among the readers only a missing staff id throws.
 */
package ru.caldezo.chat.internal

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The calendar's repository over the backend (AppComponent.catalogRepository): each of
 * CatalogRepository's calls goes to the schedule API (ScheduleApi) or, for clients, the customers
 * API, and ScheduleJson turns the answer into the schedule's classes.
 */
class ScheduleRepository(private val api: ScheduleApi, private val customers: CustomersApi) : CatalogRepository() {

    /**
     * from and to go out as ISO yyyy-MM-dd text, and staffId is passed to the API as it is.
     */
    override suspend fun loadSchedule(from: LocalDate, to: LocalDate, staffId: Long?): Any? =
        ScheduleJson.schedule(api.loadSchedule(from.toString(), to.toString(), staffId).data)

    override suspend fun loadEvent(eventId: String): Any? = ScheduleJson.detail(api.loadEvent(eventId).data)

    /**
     * The action name is the body's single "action" field, and the answer is read as the event's
     * updated detail.
     */
    override suspend fun runEventAction(eventId: String, action: String): Any? =
        ScheduleJson.detail(api.runAction(eventId, ScheduleJson.obj("action" to action)).data)

    override suspend fun rescheduleEvent(eventId: String, start: LocalDateTime, durationMinutes: Int, comment: String?): Any? {
        // The local start is placed in the device's default zone, so 09:00 on a device at +03:00
        // goes out ending in 09:00+03:00. A null comment is left out of the body.
        val change = ScheduleJson.obj(
            "starts_at" to start.atZone(ZoneId.systemDefault()).toOffsetDateTime().toString(),
            "duration_minutes" to durationMinutes,
            "comment" to comment,
        )
        return ScheduleJson.detail(api.updateEvent(eventId, change).data)
    }

    override suspend fun loadServices(): Any? = ScheduleJson.services(api.loadServices().data)

    override suspend fun createClient(form: NewPatientForm): Any? {
        // Each form field maps to its snake_case key and null fields are dropped.
        // birthDateEpochDay counts days from the epoch and is sent as ISO date text.
        // emergency_contact is always sent, as an empty object {} when all three of its parts are
        // null.
        val fields = ScheduleJson.obj(
            "last_name" to form.lastName,
            "first_name" to form.firstName,
            "middle_name" to form.middleName,
            "phone" to form.phone,
            "email" to form.email,
            "birth_date" to form.birthDateEpochDay?.let { LocalDate.ofEpochDay(it).toString() },
            "gender" to form.gender,
            "allergies" to form.allergies,
            "chronic_conditions" to form.chronic,
            "blood_type" to form.bloodType,
            "rh_factor" to form.rhFactor,
            "emergency_contact" to ScheduleJson.obj(
                "name" to form.ecName, "phone" to form.ecPhone, "relation" to form.ecRelation,
            ),
        )
        // The fields are wrapped in PersonTypeNormalDelegate and ShowAllArticleListParam as
        // createCustomer takes them, and the result is the new customer's id from the answer.
        return customers.createCustomer(PersonTypeNormalDelegate(ShowAllArticleListParam(fields))).data.customer.id
    }

    override suspend fun createEvent(draft: ChatState): Any? {
        // A draft without a client or a time fails here, before any request is made.
        val client = draft.client ?: throw IllegalArgumentException("the event has no client")
        val time = draft.time ?: throw IllegalArgumentException("the event has no time")
        val zone = draft.zoneId ?: ZoneId.systemDefault()
        // A null service list becomes empty, so service_ids goes out as an empty array rather than
        // being dropped. Only entries that are MessageRef give ids.
        val services = (draft.selectedServices ?: emptyList<Any>()).filterIsInstance<MessageRef>()
        // ZonedDateTime.of joins the draft's date and time in the draft's zone, or in the device's
        // zone when the draft has none. A null staff id or reason is left out of the body.
        val event = ScheduleJson.obj(
            "client_id" to client.id,
            "staff_id" to draft.doctorId,
            "starts_at" to ZonedDateTime.of(draft.date, time, zone).toOffsetDateTime().toString(),
            "duration_minutes" to (draft.durationMinutes ?: DEFAULT_DURATION),
            "service_ids" to services.map { it.id },
            "reason" to draft.reason,
        )
        // string reads the id as text, so a numeric id also comes back as a string. A missing id
        // throws.
        return ScheduleJson.string(api.createEvent(event).data, "id")
            ?: throw SerializationException("id missing in the created event")
    }

    /**
     * Asks for page 1 with up to SEARCH_PAGE customers matching query. Absent name, phone or email
     * fields become empty strings before each customer is mapped to a client info.
     */
    override suspend fun searchClients(query: String): Any? =
        customers.getCustomers(query, 1, SEARCH_PAGE).data.customers.map { customer ->
            AppointmentViewModel.toClientInfo(
                null,
                ContactRecord(
                    customer.text("last_name").orEmpty(), customer.text("first_name").orEmpty(),
                    customer.text("middle_name").orEmpty(), customer.text("phone").orEmpty(),
                    customer.text("email").orEmpty(),
                ),
                customer.id,
            )
        }

    /**
     * A null comment is sent as an empty string so the body always has a comment field; obj would
     * leave a null one out.
     */
    override suspend fun updateEventComment(eventId: String, comment: String?): Any? =
        ScheduleJson.detail(api.updateEvent(eventId, ScheduleJson.obj("comment" to (comment ?: ""))).data)

    /**
     * A null method or amount is left out of the body.
     */
    override suspend fun setEventPayment(eventId: String, method: String?, amount: Long?): Any? =
        ScheduleJson.detail(api.setPayment(eventId, ScheduleJson.obj("method" to method, "amount" to amount)).data)

    override suspend fun moveEvent(eventId: String, start: String, durationMinutes: Int?, staffId: Long?): Any? {
        // Unlike rescheduleEvent, the start arrives as text and goes through offsetStart, and a
        // null duration or staff id is left out.
        val change = ScheduleJson.obj(
            "starts_at" to offsetStart(start),
            "duration_minutes" to durationMinutes,
            "staff_id" to staffId,
        )
        return ScheduleJson.detail(api.updateEvent(eventId, change).data)
    }

    /** A start as the screen gives it (with or without an offset) as an ISO date-time with the device's offset. */
    private fun offsetStart(start: String): String {
        // A space between date and time becomes T, so text written with a space parses like the
        // ISO form.
        val text = start.trim().replace(' ', 'T')
        // Text that carries an offset keeps it. Text without one fails OffsetDateTime.parse and is
        // then placed in the device's zone. Text that neither parser accepts throws from
        // LocalDateTime.parse.
        return runCatching { OffsetDateTime.parse(text).toString() }
            .getOrElse { LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString() }
    }

    private companion object {
        /** The length of an event whose form chose none (ChatState: 30 minutes apply). */
        const val DEFAULT_DURATION = 30
        /**
         * SEARCH_PAGE is the page size searchClients asks for.
         */
        const val SEARCH_PAGE = 20
    }
}

/** Reads the schedule API's JSON into the schedule's classes, and builds its request bodies. */
object ScheduleJson {
    /** {"staff": [...], "days": [...], "events": [...], "absences": [...]}. */
    @JvmStatic
    fun schedule(data: JsonObject): ScheduleData {
        // Each staff entry needs an id given as a number or numeric text, or the whole schedule
        // read throws. Every name field may be absent.
        val staff = objects(data, "staff").map { json ->
            StaffMember(
                long(json, "id") ?: throw SerializationException("staff id missing in $json"),
                string(json, "full_name"), string(json, "last_name"), string(json, "first_name"),
                string(json, "patronymic"), string(json, "display_name"), string(json, "name"),
                string(json, "slug"), string(json, "role"),
            )
        }
        // A day's counts object maps each key to an integer; a value that is not an integer counts
        // as 0. A missing counts object gives an empty map, and a missing total reads as 0.
        val days = objects(data, "days").map { json ->
            val counts = (json["counts"] as? JsonObject).orEmpty()
                .mapValues { (_, value) -> (value as? JsonPrimitive)?.intOrNull ?: 0 }
            DayCounts(string(json, "date"), int(json, "total") ?: 0, counts)
        }
        val events = objects(data, "events").map(::event)
        // Absences become OrderItems; positions the JSON has no field for are null, and quantity
        // defaults to 0.
        val absences = objects(data, "absences").map { json ->
            OrderItem(
                string(json, "id"), string(json, "name"), int(json, "quantity") ?: 0, null, null, null,
                long(json, "staff_id"), string(json, "label"), null, string(json, "kind"), string(json, "status"), null,
                string(json, "date"),
            )
        }
        // This answer carries no palette, so the palette is null.
        return ScheduleData(staff, days, events, absences, null)
    }

    @JvmStatic
    fun event(json: JsonObject): EventItem {
        // client and service are read only when they are JSON objects; a missing or other value
        // leaves the reference null.
        val client = json["client"] as? JsonObject
        val service = json["service"] as? JsonObject
        // starts_at and ends_at each fill two positions. id and staff_id accept numbers or numeric
        // text.
        return EventItem(
            long(json, "id"), string(json, "title"), string(json, "status"), string(json, "group_key"),
            string(json, "date"), string(json, "starts_at"), string(json, "ends_at"),
            string(json, "starts_at"), string(json, "ends_at"), int(json, "duration_minutes"), long(json, "staff_id"),
            client?.let { ClientRef(string(it, "id"), string(it, "name")) },
            service?.let { ServiceRef(string(it, "id"), string(it, "name")) },
            null, null,
        )
    }

    /**
     * One event's details: the event's own fields with its client, staff member, service, the
     * actions it offers, its payment, receipt and the client's other visits (history).
     */
    @JvmStatic
    fun detail(json: JsonObject): ScheduleDetail {
        // The event id serves as both the appointment's id and the order number.
        val id = string(json, "id")
        val client = json["client"] as? JsonObject
        val staff = json["staff"] as? JsonObject
        val service = json["service"] as? JsonObject
        val payment = json["payment"] as? JsonObject
        val receipt = json["receipt"] as? JsonObject
        val comment = string(json, "comment")
        // duration_minutes becomes a Double, or null when it is absent or not an integer.
        val appointment = ScheduleAppointment(
            id, string(json, "starts_at"), string(json, "ends_at"), null, null, null,
            string(json, "status"), string(json, "type"), comment, int(json, "duration_minutes")?.toDouble(),
        )
        // The order has no slots (both null) and no lines. Its payer is built from the client's
        // name and id, and its receiver from the payment's method and status.
        val order = ScheduleOrder(
            ScheduleOrderMetadata(null, null), id,
            client?.let { ScheduleOrder.Party(string(it, "name"), string(it, "id")) },
            payment?.let { ScheduleOrder.Party(string(it, "method"), string(it, "status")) },
            comment?.let { ScheduleOrder.Comment(it) }, emptyList<Any>(),
        )
        // Each action becomes a TagItem that is enabled unless the entry has enabled false. The
        // flag is an empty, disabled tag. A missing receipt means neither PDF can be opened or
        // sent.
        return ScheduleDetail(
            order,
            appointment,
            client?.let {
                // The client's other positions are null or an empty list.
                ClientDetail(string(it, "name"), string(it, "phone"), string(it, "email"), null, null, null, emptyList<Any>(), null)
            },
            staff?.let { ProviderInfo(long(it, "id"), string(it, "name"), null, null) },
            service?.let { ServiceInfo(string(it, "name"), null) },
            ScheduleDetailMedical(),
            MedicalInfo(false, null, false, false, null),
            objects(json, "actions").map { TagItem(string(it, "name"), string(it, "label"), bool(it, "enabled") ?: true) },
            TagItem(null, null, false),
            ScheduleDetailMedicalReceipt(
                receipt?.let { bool(it, "can_open_pdf") } ?: false,
                receipt?.let { bool(it, "can_send_pdf") } ?: false,
                receipt?.let { string(it, "missing_reason") },
            ),
            objects(json, "history").map {
                // Each past visit keeps only its start, service name and staff name.
                CalendarEntry(string(it, "starts_at"), string(it, "service_name"), string(it, "staff_name"))
            },
        )
    }

    /** {"services": [{"id", "name", "price": {"amount", "currency"}, "attributes": [{"key", "value"}]}]}. */
    @JvmStatic
    fun services(data: JsonObject): List<ServiceItem> = objects(data, "services").map { json ->
        val price = json["price"] as? JsonObject
        // A missing price leaves the price null, and an amount that does not parse as a number
        // gives a null amount.
        ServiceItem(
            string(json, "id"), string(json, "name"),
            price?.let { ServicePrice((it["amount"] as? JsonPrimitive)?.doubleOrNull, string(it, "currency")) },
            objects(json, "attributes").map { ServiceAttribute(string(it, "key"), string(it, "value")) },
        )
    }

    /** A JSON object of the pairs; null values are left out, lists become arrays of their texts. */
    @JvmStatic
    fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(
        pairs.filter { it.second != null }.associate { (key, value) -> key to element(value) },
    )

    /**
     * Elements pass through and numbers and booleans stay typed. A list's items become strings,
     * with null items as JsonNull. Anything else, such as an enum, becomes its toString text.
     */
    private fun element(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is List<*> -> JsonArray(value.map { element(it?.toString()) })
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Reads any primitive's content as text, so 42 reads as "42". A JSON null, a missing key or a
     * non-primitive gives null.
     */
    @JvmStatic
    fun string(json: JsonObject, name: String): String? = (json[name] as? JsonPrimitive)?.contentOrNull

    private fun long(json: JsonObject, name: String): Long? = (json[name] as? JsonPrimitive)?.let {
        // A number such as 7 and the quoted text "7" both read as 7; text that is not a whole
        // number gives null.
        it.longOrNull ?: it.contentOrNull?.toLongOrNull()
    }

    /**
     * A value that is not a whole number, or is outside Int range, gives null.
     */
    private fun int(json: JsonObject, name: String): Int? = (json[name] as? JsonPrimitive)?.intOrNull

    /**
     * Only true or false read. Other values give null, which callers turn into their own default.
     */
    private fun bool(json: JsonObject, name: String): Boolean? = (json[name] as? JsonPrimitive)?.booleanOrNull

    /**
     * A missing key or a non-array gives an empty list, and items that are not objects are
     * skipped.
     */
    private fun objects(json: JsonObject, name: String): List<JsonObject> =
        (json[name] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
}
