/*
 * Fetches a page for the search query and writes its item ids and start-of-hour into the terminal
 * state.
 */
package ru.caldezo.chat.internal

internal class MediaListUpdater(
    private val owner: MessageSearcher,
    private val searchQuery: String,
    private val limit: Int,
) {
    suspend operator fun invoke() {
        val cached = owner.repository.fetchPage(searchQuery, limit)
        val terminal = owner.state.value.terminal
        val current = owner.state.value
        // A null isReachingStart stays null, so only an existing value receives the new
        // startOfHour.
        owner.state.value = current.copy(
            terminal = terminal.copy(
                isReachingStart = terminal.isReachingStart?.copy(startOfHour = cached.startOfHour),
                items = cached.items.map { it.id },
            ),
        )
    }
}
