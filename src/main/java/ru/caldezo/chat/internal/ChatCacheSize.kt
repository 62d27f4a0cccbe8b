package ru.caldezo.chat.internal

/**
 * What the chat keeps on this device, as ChatCacheSizeCalculator measures it: bytes of the
 * database files, the media caches and the pending uploads, and counts of the queued messages.
 */
data class ChatCacheSize(
    val databaseBytes: Long,
    val mediaCacheBytes: Long,
    val pendingUploadBytes: Long,
    val unsentAttachmentMessages: Int,
    val unlinkedPendingUploads: Int,
    val retryableMessages: Int,
    val processingPendingMessages: Int,
)
