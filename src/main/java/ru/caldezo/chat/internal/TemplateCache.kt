package ru.caldezo.chat.internal

// The template repository's local cache (cached_message_templates, a DocumentDao): each template is
// kept as its JSON under the owner key of the account that loaded it.

/** One cached template row: the owner key, the template's id, its JSON and when it was stored. */
data class TemplateRow(val ownerKey: String, val id: String, val json: String, val updatedAtEpochMs: Long)

/** Drops the cached template id of ownerKey. */
suspend fun TemplateDao.deleteStatus(id: Long, ownerKey: String) = delete(ownerKey, id.toString())

/** Replaces the templates cached under ownerKey by templates (the server's full list). */
suspend fun TemplateDao.replaceUsers(ownerKey: String, templates: List<MessageTemplate>, now: Long) {
    clear(ownerKey)
    for (template in templates) {
        insertStatus(ChatArchivedComposable.toStatusEntity(template, ownerKey, now))
    }
}

/** Stores a template row, replacing the one with the same owner key and id. */
suspend fun TemplateDao.insertStatus(row: TemplateRow) = upsert(row.ownerKey, row.id, row.json, row.updatedAtEpochMs)

/** Turns server answers into cache rows, under the name the template repository calls. */
object ChatArchivedComposable {
    /** The row of a template: its JSON under previousStatus (the owner key in effect), stored at now. */
    fun toStatusEntity(result: MessageTemplate, previousStatus: String, now: Long): TemplateRow = TemplateRow(
        previousStatus,
        result.id.toString(),
        JsonHolder.json.json.encodeToString(MessageTemplate.serializer(), result),
        now,
    )

    /** The archived chats screen (ChatScreenContent kind 2); see ArchivedChatsScreen. */
    @JvmStatic
    fun render(state: PinState, onBack: Callback, onUnarchive: Callback0, onConsumeEvent: Callback, onOpenChat: Callback0,
               composer: Composer, changed: Int) =
        ArchivedChatsScreen.render(state, onBack, onUnarchive, onConsumeEvent, onOpenChat, composer, changed)
}
