package ru.caldezo.chat.internal

/** Where message searches are answered. */
interface MessageSearchSource {
    /** Up to [limit] messages matching [query], newest first. */
    suspend fun fetchPage(query: String, limit: Int): MessageSearchPage
}
