package ru.caldezo.chat.internal

/** Thrown by a status check that the server answered with an error [code]. */
class StatusException(val code: Int) : RuntimeException("Status check failed with code $code")
