package ru.caldezo.chat.internal

/** An open realtime socket connection: send puts one text frame on it. */
interface SocketConnection {
    fun send(text: String): Boolean
}
