package ru.caldezo.chat.internal

/**
 * A message written on this device and not yet confirmed by the server, shown after the loaded
 * messages: its client id (the send's idempotency key), conversation, text, type, send state, the
 * media picked with it and the error of a failed send.
 */
data class OutgoingMessage(
    val localId: String,
    val conversationId: String,
    val text: String,
    val type: String,
    val state: MessageState,
    val attachment: MessageMedia? = null,
    val attachments: List<Any> = emptyList(),
    val error: String? = null,
)
