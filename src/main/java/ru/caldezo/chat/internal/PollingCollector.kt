/*
 * Calls the handler once with the repository and a tick carrying the configured poll delay.
 */
package ru.caldezo.chat.internal

internal suspend fun pollOnce(
    handler: suspend (ChatRepository, PollTick) -> kotlin.Unit,
    repository: ChatRepository,
    config: ClientConfig,
) {
    handler(
        repository,
        PollTick(config.pollDelay),
    )
}
