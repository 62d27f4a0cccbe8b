package ru.caldezo.chat.internal

/** The id of a conversation, under the name the Kotlin callers use. */
val Conversation.conversationId: String get() = id

/** One cached conversation as stored (its JSON), as ConversationDao's snapshots give it back. */
class CachedConversationRow(val json: String) {
    /** The conversation, or null when the stored JSON no longer reads as one. */
    fun toConversation(): Conversation? =
        runCatching { JsonHolder.json.json.decodeFromString(ConversationSerializer.INSTANCE, json) }.getOrNull()
}
