package ru.caldezo.chat.internal

/** The ids of the messages found, and how far back they reach (null until something is known). */
data class MessageSearchResults(
    val isReachingStart: SearchWindow? = null,
    val items: List<String> = emptyList(),
)
