/*
 * Declares the tasks endpoints as annotated suspend functions, and TaskJson decodes their JSON by
 * hand. tasks and patients skip entries that are not objects, and patients also skips entries
 * without an id. task fails only when a task has no id. draft builds the body for createTask and
 * updateTask. Missing strings become null, missing flags false, and a missing revision or file
 * size zero.
 */
package ru.caldezo.chat.internal

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * API of the tasks screen (VoiceMessageProcessor): the task list of one status, creating and
 * editing a task, status changes, comments, checklist items, uploading and restoring a file, and the patient
 * search the task editor links a patient with. Answers are {"data": ...}; TaskJson reads them.
 * Made by ApiServiceFactory.
 */
interface TasksApi {
    @GetRequest("tasks")
    suspend fun listTasks(@QueryParam("status") status: String): ApiEnvelope<JsonObject>

    @PostRequest("tasks")
    suspend fun createTask(@JsonBody task: JsonObject): ApiEnvelope<JsonObject>

    /**
     * Editing uses POST on the task's own path, with the same body shape that draft builds for
     * createTask.
     */
    @PostRequest("tasks/{id}")
    suspend fun updateTask(@PathParam("id") id: String, @JsonBody task: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("tasks/{id}/status")
    suspend fun changeStatus(@PathParam("id") id: String, @JsonBody change: JsonObject): ApiEnvelope<JsonObject>

    @PostRequest("tasks/{id}/comments")
    suspend fun addComment(@PathParam("id") id: String, @JsonBody comment: JsonObject): ApiEnvelope<JsonObject>

    /**
     * The checklist item is addressed by its position in the task's checklist, passed as a path
     * segment.
     */
    @PostRequest("tasks/{id}/checklist/{index}")
    suspend fun setChecklistItem(
        @PathParam("id") id: String,
        @PathParam("index") index: Int,
        @JsonBody item: JsonObject,
    ): ApiEnvelope<JsonObject>

    @PostRequest("tasks/{id}/files/{fileId}/restore")
    suspend fun restoreFile(@PathParam("id") id: String, @PathParam("fileId") fileId: Long): ApiEnvelope<JsonObject>

    /**
     * Sent as a multipart form with the file under the part key of PostKey.
     */
    @MultipartRequest
    @PostRequest("tasks/files")
    suspend fun uploadFile(@PostKey file: FilePart): ApiEnvelope<JsonObject>

    @GetRequest("patients")
    suspend fun searchPatients(@QueryParam("query") query: String): ApiEnvelope<JsonObject>
}

/** Reads tasks and patients out of the tasks API's JSON, and writes a task draft into it. */
object TaskJson {
    /**
     * A missing or non-array "tasks" value gives an empty list, and elements that are not objects
     * are dropped. Any object without an id makes task throw, which fails the whole list.
     */
    @JvmStatic
    fun tasks(data: JsonObject): List<Task> =
        (data["tasks"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.let(::task) }

    @JvmStatic
    fun task(json: JsonObject): Task {
        val assignee = json["assignee"] as? JsonObject
        val author = json["created_by"] as? JsonObject
        val related = json["related"] as? JsonObject
        // Always returns a TaskPayload. The id is the only required field, and the exception
        // message includes the offending JSON. revision defaults to 0, and doc is set only when it
        // is a JSON object.
        return TaskPayload(
            string(json, "id") ?: throw kotlinx.serialization.SerializationException("task id missing in $json"),
            string(json, "type"), string(json, "title"), string(json, "description"), string(json, "status"),
            string(json, "source"), string(json, "note"), string(json, "due_at"), string(json, "due_date"),
            string(json, "started_at"), string(json, "completed_at"),
            (json["overdue"] as? JsonPrimitive)?.booleanOrNull ?: false,
            (json["show_assignee"] as? JsonPrimitive)?.booleanOrNull ?: false,
            assignee?.let { AssigneeRef(string(it, "id"), string(it, "name")) },
            author?.let { UserRef(string(it, "id"), string(it, "name")) },
            related?.let { RelatedItem(string(it, "kind"), string(it, "id"), string(it, "title")) },
            attachments(json["attachments"]), attachments(json["files"]),
            (json["history"] as? JsonArray).orEmpty().mapNotNull { item ->
                (item as? JsonObject)?.let {
                    // History objects are kept even when every field is missing; each such field
                    // is then null.
                    HistoryEntry(string(it, "kind"), string(it, "author_name"), string(it, "created_at"), string(it, "text"))
                }
            },
            (json["revision"] as? JsonPrimitive)?.intOrNull ?: 0, (json["doc"] as? JsonObject)?.let(::JsonObjectNode),
        )
    }

    /**
     * Entries that are not objects or lack an id are skipped; a missing name becomes an empty
     * string, and phone may be null.
     */
    @JvmStatic
    fun patients(data: JsonObject): List<PatientEntry> =
        (data["patients"] as? JsonArray).orEmpty().mapNotNull { element ->
            val patient = element as? JsonObject ?: return@mapNotNull null
            val id = string(patient, "id") ?: return@mapNotNull null
            PatientEntry(id, string(patient, "name") ?: "", string(patient, "phone"))
        }

    /** The body of a create or edit call: the draft's fields in snake_case. */
    @JvmStatic
    fun draft(draft: TaskDraft): JsonObject {
        // LinkedHashMap keeps insertion order, so the body's keys appear in the order they are set
        // below.
        val fields = LinkedHashMap<String, JsonElement>()
        fields["title"] = JsonPrimitive(draft.title)
        fields["type"] = JsonPrimitive(draft.type)
        fields["priority"] = JsonPrimitive(draft.priority)
        fields["description"] = JsonPrimitive(draft.body)
        // A missing note is sent as an explicit JSON null rather than being left out of the body.
        fields["note"] = draft.note?.let(::JsonPrimitive) ?: JsonNull
        fields["due_date"] = draft.dueDays?.let { JsonPrimitive(java.time.LocalDate.ofEpochDay(it).toString()) } ?: JsonNull
        // Each checklist entry is written from its text alone, with done always false.
        fields["checklist"] = JsonArray(draft.subtasks.map { JsonObject(mapOf("text" to JsonPrimitive(it), "done" to JsonPrimitive(false))) })
        fields["patient_id"] = draft.patient?.id?.let(::JsonPrimitive) ?: JsonNull
        // Files are referred to by their key only; the rest of each AttachmentItem is not sent.
        fields["file_ids"] = JsonArray(draft.files.map { JsonPrimitive(it.key) })
        return JsonObject(fields)
    }

    /**
     * A missing size becomes 0, and the last three Attachment arguments are always null here.
     */
    private fun attachments(element: JsonElement?): List<Attachment> =
        (element as? JsonArray).orEmpty().mapNotNull { item ->
            val file = item as? JsonObject ?: return@mapNotNull null
            Attachment(
                string(file, "id"), string(file, "kind"), string(file, "name"), string(file, "mime_type"),
                (file["size"] as? JsonPrimitive)?.longOrNull ?: 0L, string(file, "url"), string(file, "preview_url"),
                null, null, null,
            )
        }

    /**
     * Returns null for a missing key, a JSON null, an object or an array. For other primitives it
     * returns their text, so a numeric id 42 becomes "42" and a boolean true becomes "true".
     */
    private fun string(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.contentOrNull
}
