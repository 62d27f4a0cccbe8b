/*
 * Adds up the chat's disk usage and counts its unfinished message work for the current session.
 * Byte totals are read from files and directories. The counts come from DAO queries and stay zero
 * when no database is open. Every value is read fresh on each call.
 */
package ru.caldezo.chat.internal

import java.io.File

internal class ChatCacheSizeCalculator(
    private val storage: ChatStorage,
) {
    suspend operator fun invoke(): ChatCacheSize {
        val context = storage.context
        val database = storage.sessionProvider.currentDatabase()
        val projectId = storage.sessionProvider.projectId

        // SQLite in WAL mode keeps -wal and -shm files next to the main file. Missing files count
        // as 0, and a null project id gives 0.
        val databaseBytes = projectId?.let { id ->
            val database = context.getDatabasePath("monkey_chat_p$id.db")
            listOf(
                database,
                File(database.absolutePath + "-wal"),
                File(database.absolutePath + "-shm"),
            ).sumOf { file -> if (file.exists()) file.length() else 0L }
        } ?: 0L

        val mediaCacheBytes = listOf(
            storage.mediaCacheDir,
            File(context.applicationContext.cacheDir, "chat_media_playback"),
        ).sumOf { dir -> ChatUtils2.directorySize(dir) }

        // Pending uploads are kept per project under chat_pending_uploads/p<id>, and this is 0
        // without a project id.
        val pendingBytes = projectId?.let { id ->
            ChatUtils2.directorySize(File(File(context.filesDir, "chat_pending_uploads"), "p$id"))
        } ?: 0L

        var unsentAttachmentMessages = 0
        var unlinkedPendingUploads = 0
        var retryableMessages = 0
        var processingPendingMessages = 0
        if (database != null) {
            unsentAttachmentMessages = database.messageDao().countUnsentAttachmentMessages()
            unlinkedPendingUploads = database.messageDao().countUnlinkedPendingUploads()
            val orphanPendingUploads = database.conversationDao().countOrphanPendingUploads()
            // The larger of the two counts is kept instead of their sum, so counts of 3 and 5 give
            // 5, not 8.
            unlinkedPendingUploads = maxOf(unlinkedPendingUploads, orphanPendingUploads)
            retryableMessages = database.messageDao().countRetryableMessages()
            processingPendingMessages = database.pendingMessageDao().countProcessingPendingMessages()
        }

        return ChatCacheSize(
            databaseBytes = databaseBytes,
            mediaCacheBytes = mediaCacheBytes,
            pendingUploadBytes = pendingBytes,
            unsentAttachmentMessages = unsentAttachmentMessages,
            unlinkedPendingUploads = unlinkedPendingUploads,
            retryableMessages = retryableMessages,
            processingPendingMessages = processingPendingMessages,
        )
    }
}
