package ru.caldezo.chat.internal

import kotlinx.serialization.json.JsonObject

/**
 * API of the clinic's staff (the staff member card, StaffApiRepository): one staff member by id.
 * Answers are {"data": {"staff": {...}}}, the member's fields as the schedule gives them
 * (full_name, last_name, first_name, patronymic, display_name, name, slug, role). Made by ApiServiceFactory.
 */
interface StaffApi {
    @GetRequest("staff/{id}")
    suspend fun getStaff(@PathParam("id") id: Long): ApiEnvelope<JsonObject>
}
