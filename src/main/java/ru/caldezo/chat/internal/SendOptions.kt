package ru.caldezo.chat.internal

/** Extra parts of a chat message send: the id of an attachment already uploaded for it, if any. */
data class SendOptions(val attachmentId: String?)
