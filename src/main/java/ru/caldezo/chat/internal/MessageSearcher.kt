package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.MutableStateFlow

/** Searches messages through [repository] and keeps what was found in [state] (see [MediaListUpdater]). */
class MessageSearcher(val repository: MessageSearchSource) {
    val state: MutableStateFlow<MessageSearchState> = MutableStateFlow(MessageSearchState())
}
