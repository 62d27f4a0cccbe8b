package ru.caldezo.chat.internal

/** A status check that could not be made (cancelled or failed unexpectedly). */
class StatusUnavailable : StatusResult() {
    override fun equals(other: Any?): Boolean = other is StatusUnavailable

    override fun hashCode(): Int = StatusUnavailable::class.hashCode()

    override fun toString(): String = "StatusUnavailable"
}
