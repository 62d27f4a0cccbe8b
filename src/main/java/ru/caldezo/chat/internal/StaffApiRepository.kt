package ru.caldezo.chat.internal

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The staff member card's source over the backend (AppComponent.staffRepository): GET staff/{id}
 * through StaffApi (made on first use), read into a StaffMember. Blocks the calling (worker) thread; a failed call throws.
 */
class StaffApiRepository(apiProvider: () -> StaffApi) : StaffRepository() {
    /** Made on first call (AppComponent's fields are built before its API factory can be). */
    private val api by lazy(apiProvider)

    override fun loadStaff(staffId: Long): StaffMember = runBlocking {
        val json = api.getStaff(staffId).data["staff"] as? JsonObject
            ?: throw SerializationException("staff missing in the answer for $staffId")
        fun text(name: String): String? = (json[name] as? JsonPrimitive)?.contentOrNull
        val id = (json["id"] as? JsonPrimitive)?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
            ?: throw SerializationException("staff id missing in $json")
        StaffMember(
            id, text("full_name"), text("last_name"), text("first_name"), text("patronymic"),
            text("display_name"), text("name"), text("slug"), text("role"),
        )
    }
}
