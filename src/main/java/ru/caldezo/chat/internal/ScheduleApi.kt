package ru.caldezo.chat.internal

import kotlinx.serialization.json.JsonObject

/**
 * API of the clinic schedule (the calendar, ScheduleRepository): a period's schedule, one event's
 * details, creating an event, changing it (time, length, staff member, comment), running an action
 * on it, recording its payment, and the bookable services (clients: CustomersApi). Answers are {"data": ...}; ScheduleJson
 * reads them. Made by ApiServiceFactory.
 */
interface ScheduleApi {
    @GetRequest("schedule")
    suspend fun loadSchedule(
        @QueryParam("from") from: String,
        @QueryParam("to") to: String,
        @QueryParam("staff_id") staffId: Long?,
    ): ApiEnvelope<JsonObject>

    @GetRequest("events/{id}")
    suspend fun loadEvent(@PathParam("id") id: String): ApiEnvelope<JsonObject>

    @PostRequest("events")
    suspend fun createEvent(@JsonBody event: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("events/{id}")
    suspend fun updateEvent(@PathParam("id") id: String, @JsonBody change: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("events/{id}/actions")
    suspend fun runAction(@PathParam("id") id: String, @JsonBody action: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("events/{id}/payment")
    suspend fun setPayment(@PathParam("id") id: String, @JsonBody payment: JsonObject): ApiEnvelope<JsonObject>

    @GetRequest("services")
    suspend fun loadServices(): ApiEnvelope<JsonObject>
}
