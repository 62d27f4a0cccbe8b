package ru.caldezo.chat.internal

/** Settings of the chat client: how long to wait between two polls of the server. */
data class ClientConfig(val pollDelay: Long)
