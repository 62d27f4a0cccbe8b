package ru.caldezo.chat.internal

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * API of the chat screen's message templates, under the names the template repository
 * (StatusRepository) calls: the list, creating one, changing one (POST to its path) and deleting
 * one. Answers are {"data": ...}; a non-2xx answer fails the call, except for the delete, whose
 * whole response is given back (deleteStatus). Made by ApiServiceFactory.
 */
interface TemplateApi {
    @DeleteRequest("message_templates/{id}")
    fun deleteTemplate(@PathParam("id") id: Long): NetworkCall<JsonElement>

    @GetRequest("message_templates")
    suspend fun listUsers(@QueryParam("cursor") cursor: String?): ApiEnvelope<TemplateList>

    @PostRequest("message_templates")
    suspend fun createStatus(@JsonBody request: StatusRequest): ApiEnvelope<TemplateEntry>

    @PostRequest("message_templates/{id}")
    suspend fun updateStatus(@PathParam("id") id: Long, @JsonBody request: StatusRequest): ApiEnvelope<TemplateEntry>
}

/** Deletes template id; the whole response comes back, so the caller decides what a failure means. */
suspend fun TemplateApi.deleteStatus(id: Long): ApiResponse<JsonElement> = deleteTemplate(id).awaitResponse()

/** Sends the call on the client's threads and gives its response, whatever its status; cancelling drops the call. */
suspend fun <T> NetworkCall<T>.awaitResponse(): ApiResponse<T> = suspendCancellableCoroutine { continuation ->
    enqueue(object : ResponseCallback<T> {
        override fun onResponse(call: NetworkCall<T>, response: ApiResponse<T>) = continuation.resume(response)

        override fun onFailure(call: NetworkCall<T>, t: Throwable) = continuation.resumeWithException(t)
    })
    continuation.invokeOnCancellation { cancel() }
}

/** The fields of a template to create or change: the shortcut that suggests it and its text. */
data class StatusQuery(val shortcut: String?, val text: String)

/** The body of a template create or change: {"message_template": {"shortcut": ..., "text": ...}}. */
data class StatusRequest(val template: StatusQuery) {
    companion object {
        fun serializer(): KSerializer<StatusRequest> = Serializer
    }

    private object Serializer : JsonObjectSerializer<StatusRequest>() {
        override fun fromJson(json: JsonObject): StatusRequest {
            val template = json["message_template"] as? JsonObject
                ?: throw IllegalArgumentException("A template request needs message_template: $json")
            return StatusRequest(StatusQuery(string(template, "shortcut"), requiredString(template, "text")))
        }

        override fun toJson(value: StatusRequest): Map<String, JsonElement> = fields(
            "message_template", JsonObject(fields("shortcut", value.template.shortcut, "text", value.template.text)),
        )
    }
}

/** The saved templates, as the list answer gives them ({"message_templates": [...]}). */
data class TemplateList(val users: List<MessageTemplate>) {
    companion object {
        fun serializer(): KSerializer<TemplateList> = Serializer
    }

    private object Serializer : JsonObjectSerializer<TemplateList>() {
        override fun fromJson(json: JsonObject): TemplateList = TemplateList(
            objects(json, "message_templates").map { JsonHolder.json.json.decodeFromJsonElement(MessageTemplate.serializer(), it) },
        )

        override fun toJson(value: TemplateList): Map<String, JsonElement> = fields(
            "message_templates",
            kotlinx.serialization.json.JsonArray(value.users.map { JsonHolder.json.json.encodeToJsonElement(MessageTemplate.serializer(), it) }),
        )
    }
}

/** One template as a create or change answer gives it ({"message_template": {...}}). */
data class TemplateEntry(val entry: MessageTemplate) {
    companion object {
        fun serializer(): KSerializer<TemplateEntry> = Serializer
    }

    private object Serializer : JsonObjectSerializer<TemplateEntry>() {
        override fun fromJson(json: JsonObject): TemplateEntry {
            val template = json["message_template"]
                ?: throw IllegalArgumentException("A template answer needs message_template: $json")
            return TemplateEntry(JsonHolder.json.json.decodeFromJsonElement(MessageTemplate.serializer(), template))
        }

        override fun toJson(value: TemplateEntry): Map<String, JsonElement> = fields(
            "message_template", JsonHolder.json.json.encodeToJsonElement(MessageTemplate.serializer(), value.entry),
        )
    }
}
