package ru.caldezo.chat.internal

/** The outcome of a status check; failures and unavailability are the subclasses below. */
abstract class StatusResult
