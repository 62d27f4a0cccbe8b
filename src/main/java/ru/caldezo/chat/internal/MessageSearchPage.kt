package ru.caldezo.chat.internal

/** One page of search hits, with the start of the hour the earliest of them falls in. */
data class MessageSearchPage(val startOfHour: Long, val items: List<MessageSearchHit>)
