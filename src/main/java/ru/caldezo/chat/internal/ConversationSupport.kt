package ru.caldezo.chat.internal

import ru.caldezo.chat.core.local.MonkeyChatDatabase

/** A cached value and when it was stored (epoch ms); ConversationCache serves it for a while. */
data class CacheEntry<T>(val createdAt: Long, val value: T)

/** The chat project a conversation list is fetched for, by its chat key. */
data class ChatProject(val chatKey: String)

/** The signed-in account's database and the account id it belongs to. */
class DatabaseSession(val ownerAccountId: Long, val database: MonkeyChatDatabase)

/**
 * Gives the database of the account signed in now (null when none is), so the caches never mix
 * two accounts' data.
 */
interface ChatDatabaseProvider {
    val currentOwnerAccountId: Long?

    fun database(): MonkeyChatDatabase?

    /** The current account with its database, or null when nobody is signed in. */
    fun currentSession(): DatabaseSession? {
        val owner = currentOwnerAccountId ?: return null
        val database = database() ?: return null
        return DatabaseSession(owner, database)
    }
}

/**
 * A conversation id made safe for a path or a label: trimmed, "conv_<digits>" reduced to its
 * digits, and every character other than letters, digits, '_' and '-' dropped.
 */
fun sanitizeConversationId(value: String): String {
    val trimmed = value.trim()
    val digits = trimmed.removePrefix("conv_")
    val normalized = if (trimmed.startsWith("conv_") && digits.isNotBlank() && digits.all { it.isDigit() }) digits else trimmed
    return normalized.filter { it.isLetterOrDigit() || it == '_' || it == '-' }
}

/**
 * The key a cached conversation list is stored under: the owner scope, the project, the anonymous
 * hash and the unread filter, so each distinct list request has its own snapshot.
 */
fun buildConversationScopeKey(
    persistenceScope: String,
    project: ChatProject,
    anonymousHashIfMissing: String?,
    unreadOnly: Boolean,
): String = "conversations|$persistenceScope|chat=${project.chatKey}|anon=${anonymousHashIfMissing.orEmpty()}|unread=$unreadOnly"
