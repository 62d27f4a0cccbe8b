package ru.caldezo.chat.internal

/** A message search screen's state: the query typed and the results shown. */
data class MessageSearchState(
    val query: String = "",
    val terminal: MessageSearchResults = MessageSearchResults(),
)
