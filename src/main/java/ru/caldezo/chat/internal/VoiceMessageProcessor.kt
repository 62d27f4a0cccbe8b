package ru.caldezo.chat.internal

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The tasks screen's view model: lists the tasks of the chosen status (TasksApi), opens a task,
 * changes its status, reschedules it, comments on it, ticks its checklist items and restores its
 * files; edits a task in the editor (draft: fields, checklist items, linked patient with a patient
 * search, uploaded files) and saves it; turns a transcribed voice note (the checklist sheet) into
 * a new task's draft. Every outcome of an action is shown through the feedback message.
 */
class VoiceMessageProcessor(private val api: TasksApi, private val resolver: ContentResolver?) : ViewModel() {
    @JvmField val state = MutableStateFlow(UiState.initial())

    /** The running patient search; a new query cancels it. */
    @JvmField var job: f33? = null

    private var loadJob: Job? = null
    private var feedbackSerial = 0L

    init {
        load()
    }

    private val current: UiState get() = state.value as UiState

    private inline fun update(change: (UiState) -> UiState) {
        while (true) {
            val previous = state.value
            if (state.compareAndSet(previous, change(previous as UiState))) {
                return
            }
        }
    }

    private fun feedback(message: String): RefreshKey = RefreshKey(message, ++feedbackSerial)

    private fun withFeedback(s: UiState, message: String): UiState =
        UiState.copy(s, null, null, null, false, false, feedback(message), null, null, false, null, null, null, false, null, 16351)

    /** Shows the tasks of status (the filter row). */
    fun selectStatus(status: TaskStatus) {
        if (current.status == status) {
            return
        }
        update { UiState.copy(it, status, emptyList(), null, false, false, null, null, null, false, null, null, null, false, null, 16376) }
        load()
    }

    fun refresh() = load()

    fun retry() = load()

    private fun load() {
        loadJob?.cancel()
        val status = current.status
        update { UiState.copy(it, null, null, null, true, false, null, null, null, false, null, null, null, false, null, 16375) }
        loadJob = viewModelScope.launch {
            try {
                val tasks = TaskJson.tasks(api.listTasks(status.apiValue).data)
                update {
                    if (it.status != status) it
                    else UiState.copy(it, null, tasks, null, false, false, null, null, null, false, null, null, null, false, null, 16369)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update {
                    UiState.copy(it, null, null, e.message ?: e.toString(), false, false, null, null, null, false, null, null, null,
                        false, null, 16371)
                }
            }
        }
    }

    fun openDetail(task: Task) {
        update { UiState.copy(it, null, null, null, false, false, null, null, null, false, null, task, null, false, null, 15359) }
    }

    fun closeDetail() {
        update { UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 15359) }
    }

    fun clearFeedback() {
        update { UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 16351) }
    }

    // ---- status changes and other actions on a task ----

    fun complete(task: Task) = setStatus(task, "complete", null, null)

    /**
     * Sends a status change ({"action", "comment", "due_date"}) and puts the task as the server gives
     * it back into the list and the open task.
     */
    fun setStatus(task: Task, action: String, comment: String?, dueDate: String?) {
        val fields = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        fields["action"] = JsonPrimitive(action)
        comment?.let { fields["comment"] = JsonPrimitive(it) }
        dueDate?.let { fields["due_date"] = JsonPrimitive(it) }
        runOnTask(task, "Статус задачи изменён") { api.changeStatus(task.id, JsonObject(fields)) }
    }

    fun addComment(task: Task, text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            return
        }
        runOnTask(task, "Комментарий добавлен") { api.addComment(task.id, JsonObject(mapOf("text" to JsonPrimitive(trimmed)))) }
    }

    fun toggleSubtask(task: Task, index: Int, done: Boolean) {
        runOnTask(task, null) { api.setChecklistItem(task.id, index, JsonObject(mapOf("done" to JsonPrimitive(done)))) }
    }

    fun restoreFile(task: Task, fileId: Long) {
        runOnTask(task, "Файл восстановлен") { api.restoreFile(task.id, fileId) }
    }

    /**
     * Runs one call on a task while the screen shows it busy; the task the server answers with
     * replaces the old one (in the list only while its status still matches the filter).
     */
    private fun runOnTask(task: Task, done: String?, call: suspend () -> ApiEnvelope<JsonObject>) {
        update { UiState.copy(it, null, null, null, false, true, null, null, null, false, null, null, null, true, null, 12271) }
        viewModelScope.launch {
            try {
                val changed = TaskJson.task(call().data)
                update { s ->
                    val tasks = s.tasks.mapNotNull { if (it.id != changed.id) it else changed.takeIf { t -> t.status == s.status.apiValue } }
                    val open = if (s.openTask?.id == changed.id) changed else s.openTask
                    val next = UiState.copy(s, null, tasks, null, false, false, null, null, null, false, null, open, null, false, null, 11245)
                    if (done != null) withFeedback(next, done) else next
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update {
                    withFeedback(
                        UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 12271),
                        e.message ?: "Не удалось выполнить действие",
                    )
                }
            }
        }
    }

    // ---- the task editor ----

    fun openCreate() {
        update { UiState.copy(it, null, null, null, false, false, null, null, TaskDraft.blank(), false, null, null, null, false, null, 16255) }
    }

    /** Opens the editor on an existing task, its fields taken into the draft. */
    fun openEdit(task: Task) {
        val dueDays = (task.dueDate ?: task.dueAt)?.let { parseEpochDay(it) }
        val audio = task.attachments.filterIsInstance<Attachment>().filter { it.mimeType?.startsWith("audio/") == true }
        val files = (task.attachments.filterIsInstance<Attachment>() - audio.toSet()) + task.files.filterIsInstance<Attachment>()
        val draft = TaskDraft(
            task.id, 0, task.title ?: "", task.type ?: "custom", "normal",
            task.description?.takeIf { it.isNotBlank() } ?: task.assignee?.name ?: "", task.note, dueDays,
            if (dueDays != null) DueChoice.Pick else null, emptyList(), null,
            files.map { AttachmentItem(it.id, it.name ?: "файл", it.mimeType, it.url, it.size) },
            audio.mapNotNull { it.id?.toLongOrNull() }, audio.firstOrNull { !it.url.isNullOrBlank() }?.url, false,
        )
        update { UiState.copy(it, null, null, null, false, false, null, null, draft, false, null, null, null, false, null, 16255) }
    }

    fun closeEditor() {
        update { UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 15743) }
    }

    /** Applies an edit of the editor's fields to the draft. */
    fun updateEditor(edit: (Any?) -> Any?) = enqueue(edit)

    /** Applies edit to the draft, if the editor is open. */
    fun enqueue(edit: (Any?) -> Any?) {
        update { s ->
            val draft = s.draft ?: return@update s
            UiState.copy(s, null, null, null, false, false, null, null, edit.invoke(draft) as TaskDraft, false, null, null, null, false,
                null, 16255)
        }
    }

    fun addSubtask() = enqueue { (it as TaskDraft).withSubtasks(it.subtasks + "") }

    fun updateSubtask(index: Int, text: String) = enqueue { draft ->
        draft as TaskDraft
        draft.withSubtasks(draft.subtasks.mapIndexed { i, item -> if (i == index) text else item })
    }

    fun removeSubtask(index: Int) = enqueue { draft ->
        draft as TaskDraft
        draft.withSubtasks(draft.subtasks.filterIndexed { i, _ -> i != index })
    }

    fun clearPatient() = enqueue { (it as TaskDraft).withPatient(null) }

    fun removeEditorFile(fileId: Long) = enqueue { draft ->
        draft as TaskDraft
        draft.withFiles(draft.files.filter { it.key?.toLongOrNull() != fileId && it.key != fileId.toString() }, draft.uploading)
    }

    /** Uploads the picked file and adds it to the draft's files; one upload at a time. */
    fun pickEditorFile(uri: Uri) {
        val draft = current.draft
        if (draft != null && draft.uploading) {
            return
        }
        enqueue { (it as TaskDraft).withFiles(it.files, true) }
        viewModelScope.launch { uploadEditorFile(uri) }
    }

    /** The upload of pickEditorFile (the draft already marked uploading): the file joins the draft's files. */
    suspend fun uploadEditorFile(uri: Uri) {
        try {
            val resolver = resolver ?: throw IllegalStateException("no content resolver")
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IllegalStateException("cannot read $uri")
            val mimeType = resolver.getType(uri) ?: "application/octet-stream"
            val name = displayName(resolver, uri)
            val data = api.uploadFile(FilePart("file", name, RequestPart(mimeType, bytes))).data
            val item = AttachmentItem(
                (data["id"] as? JsonPrimitive)?.content, (data["name"] as? JsonPrimitive)?.content ?: name,
                (data["mime_type"] as? JsonPrimitive)?.content ?: mimeType, (data["url"] as? JsonPrimitive)?.content,
                bytes.size.toLong(),
            )
            enqueue { (it as TaskDraft).withFiles(it.files + item, false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            enqueue { (it as TaskDraft).withFiles(it.files, false) }
            update { withFeedback(it, e.message ?: "Не удалось загрузить файл") }
        }
    }

    private fun displayName(resolver: ContentResolver, uri: Uri): String {
        runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0)
                }
            }
        }
        return uri.lastPathSegment ?: "file"
    }

    /** Saves the draft: creates a new task or edits the one it came from; the list reloads. */
    fun submitEditor() {
        val draft = current.draft ?: return
        if (current.draftSaving) {
            return
        }
        if (draft.title.isBlank()) {
            update { withFeedback(it, "Укажите название задачи") }
            return
        }
        update { UiState.copy(it, null, null, null, false, false, null, null, null, true, null, null, null, false, null, 16127) }
        viewModelScope.launch {
            try {
                val body = TaskJson.draft(draft)
                val saved = TaskJson.task((if (draft.taskId == null) api.createTask(body) else api.updateTask(draft.taskId, body)).data)
                update { s ->
                    val open = if (s.openTask?.id == saved.id) saved else s.openTask
                    withFeedback(
                        UiState.copy(s, null, null, null, false, false, null, null, null, false, null, open, null, false, null, 14975),
                        if (draft.taskId == null) "Задача создана" else "Задача сохранена",
                    )
                }
                load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update {
                    withFeedback(
                        UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 16127),
                        e.message ?: "Не удалось сохранить задачу",
                    )
                }
            }
        }
    }

    // ---- the patient picker ----

    fun openPatientPicker() {
        update {
            UiState.copy(it, null, null, null, false, false, null, null, null, false,
                PatientPicker("", emptyList<PatientEntry>(), it.recentPatients, false, false), null, null, false, null, 15871)
        }
    }

    /** Searches patients by the text typed; a blank query clears the results. */
    fun setPatientQuery(query: String) {
        update { s ->
            val picker = s.patientPicker ?: return@update s
            UiState.copy(s, null, null, null, false, false, null, null, null, false,
                PatientPicker.copy(picker, query, null, null, query.isNotBlank(), 22), null, null, false, null, 15871)
        }
        job?.m(null)
        if (query.isBlank()) {
            setPickerResults(emptyList())
            return
        }
        job = CoroutineJob(viewModelScope.launch { searchPatients(query) })
    }

    /** The search of setPatientQuery: the patients found for query become the picker's results. */
    suspend fun searchPatients(query: String) {
        try {
            setPickerResults(TaskJson.patients(api.searchPatients(query.trim()).data))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setPickerResults(emptyList())
            update { withFeedback(it, e.message ?: "Не удалось найти пациентов") }
        }
    }

    private fun setPickerResults(results: List<PatientEntry>) {
        update { s ->
            val picker = s.patientPicker ?: return@update s
            UiState.copy(s, null, null, null, false, false, null, null, null, false,
                PatientPicker.copy(picker, null, results, null, false, 21), null, null, false, null, 15871)
        }
    }

    /** Links the patient with this id (from the results or the recent ones) and closes the picker. */
    fun pickPatient(patientId: String) {
        val picker = current.patientPicker ?: return
        val patient = (picker.results + picker.recent).filterIsInstance<PatientEntry>().firstOrNull { it.id == patientId } ?: return
        enqueue { (it as TaskDraft).withPatient(patient) }
        update { s ->
            val recent = listOf(patient) + s.recentPatients.filter { it.id != patient.id }
            UiState.copy(s, null, null, null, false, false, null, null, null, false, null, null, null, false, recent.take(5), 8191)
        }
        flush()
    }

    fun closePatientPicker() = flush()

    /** Closes the patient picker, stopping its search. */
    fun flush() {
        job?.m(null)
        update { UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 15871) }
    }

    // ---- the voice-note sheet ----

    fun updateVoiceText(text: String) {
        update { s ->
            val sheet = s.checklist ?: return@update s
            UiState.copy(s, null, null, null, false, false, null, null, null, false, null, null, Checklist(text, sheet.submitting), false,
                null, 14335)
        }
    }

    fun closeVoice() {
        update { UiState.copy(it, null, null, null, false, false, null, null, null, false, null, null, null, false, null, 14335) }
    }

    /**
     * Turns the voice note's text into a new task's draft: the first line is the title, the rest
     * the description; the sheet closes and the editor opens.
     */
    fun submitVoice() {
        val sheet = current.checklist ?: return
        val text = sheet.text.trim()
        if (text.isEmpty()) {
            update { withFeedback(it, "Текст пуст") }
            return
        }
        val title = text.lineSequence().first().trim()
        val body = text.substringAfter('\n', "").trim()
        val blank = TaskDraft.blank()
        val draft = TaskDraft(null, 0, title, blank.type, blank.priority, body, null, null, null, emptyList(), null, emptyList(),
            emptyList(), null, false)
        update { UiState.copy(it, null, null, null, false, false, null, null, draft, false, null, null, null, false, null, 14207) }
    }

    companion object {
        /** The status change with kotlin's default arguments: bit 2 of mask drops comment, bit 3 dueDate. */
        @JvmStatic
        fun setStatus(vm: VoiceMessageProcessor, task: Task, action: String, comment: String?, dueDate: String?, mask: Int) {
            vm.setStatus(task, action, if (mask and 4 != 0) null else comment, if (mask and 8 != 0) null else dueDate)
        }

        /**
         * Appends the plain text of a rich-text node (a task list item): text nodes' text, a line
         * break for hardBreak, and the text of its child nodes, each paragraph ending a line.
         */
        @JvmStatic
        fun appendText(builder: StringBuilder, node: m43) {
            val type = (node.get("type") as? JsonPrimitiveNode)?.content()
            when (type) {
                "text" -> builder.append((node.get("text") as? JsonPrimitiveNode)?.content() ?: "")
                "hardBreak" -> builder.append('\n')
                else -> {
                    (node.get("content") as? l33)?.j?.forEach { child -> (child as? m43)?.let { appendText(builder, it) } }
                    if (type == "paragraph") {
                        builder.append('\n')
                    }
                }
            }
        }

        /** An ISO date or date-time as an epoch day in the device's zone; null when it doesn't parse. */
        @JvmStatic
        fun parseEpochDay(value: String): Long? =
            runCatching { OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().toEpochDay() }
                .recoverCatching { LocalDate.parse(value).toEpochDay() }
                .getOrNull()
    }
}
