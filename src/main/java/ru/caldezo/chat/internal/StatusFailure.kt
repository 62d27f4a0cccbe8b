package ru.caldezo.chat.internal

/** A status check that the server refused, with the code it answered. */
data class StatusFailure(val code: Int) : StatusResult()
