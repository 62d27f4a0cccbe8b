package ru.caldezo.chat.internal

/** Where a message written on this device stands: still being sent, or its send failed. */
enum class MessageState {
    Sending,
    Failed,
}
