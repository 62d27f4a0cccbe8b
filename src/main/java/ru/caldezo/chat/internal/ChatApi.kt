/*
 * Declares the chat-thread HTTP calls as suspend functions. Each path placeholder takes the
 * threadId argument, and each call returns its result wrapped in ApiResult.
 */
package ru.caldezo.chat.internal

/**
 * API of chat threads: their messages, sending a message, pinning. Made by ApiServiceFactory.
 */
interface ChatApi {
    @GetRequest("threads/{threadId}/messages")
    suspend fun getMessages(@PathParam("threadId") threadId: String): ApiResult<ThreadMessagesResponse>

    @PostRequest("threads/{threadId}/messages")
    suspend fun sendMessage(
        @PathParam("threadId") threadId: String,
        @PostKey("text") text: String,
    ): ApiResult<ThreadMessage>

    @PostRequest("threads/{threadId}/pin")
    suspend fun pinThread(@PathParam("threadId") threadId: String): ApiResult<ThreadPinResponse>

    /**
     * Same path as pinThread; only the DELETE verb distinguishes unpinning.
     */
    @DeleteRequest("threads/{threadId}/pin")
    suspend fun unpinThread(@PathParam("threadId") threadId: String): ApiResult<ThreadPinResponse>
}
