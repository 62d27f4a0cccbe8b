package ru.caldezo.chat.internal

/**
 * The chat list's repository, polled while the list is shown: load fetches the first page of the
 * project's conversations from the server through the conversation cache (which also stores it as
 * the offline snapshot).
 */
internal class ChatRepository(
    private val cache: ConversationCache,
    private val project: ChatProject,
    private val pageSize: Int = 30,
    private val timeoutMillis: Int = 15_000,
) {
    suspend fun load(anonymousHashIfMissing: String?): ConversationPage =
        cache.fetchConversations(project, anonymousHashIfMissing, false, pageSize, timeoutMillis)
}
