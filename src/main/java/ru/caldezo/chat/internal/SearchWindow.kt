package ru.caldezo.chat.internal

/** The earliest point a search's results reach back to (the start of an hour, epoch millis). */
data class SearchWindow(val startOfHour: Long)
