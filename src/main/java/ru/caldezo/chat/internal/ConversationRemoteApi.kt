package ru.caldezo.chat.internal

import kotlinx.serialization.json.JsonElement

/**
 * API of the chat conversations ConversationCache reads through: the list, one conversation, its
 * messages page by page, its state, summary, details, thread, meta, history and the messages after
 * one, the access check, feedback and starting a checkout; sending a message and uploading its
 * attachment first (what the pending message send goes through). Every answer is {"data": ...} (lists
 * also carry "pagination"); a non-2xx answer fails the call with an HttpStatusException. Answers
 * whose shape no caller reads past .data stay JSON. Made by ApiServiceFactory.
 */
interface ConversationRemoteApi {
    @GetRequest("conversations")
    suspend fun getConversations(
        @QueryParam("chat_key") chatKey: String,
        @QueryParam("limit") limit: Int,
        @QueryParam("timeout_ms") timeoutMillis: Int,
        @QueryParam("anonymous_hash") anonymousHashIfMissing: String?,
        @QueryParam("unread_only") unreadOnly: Boolean?,
    ): PagedEnvelope<List<Conversation>>

    @GetRequest("conversations/all")
    suspend fun getAllConversations(): ApiEnvelope<List<Conversation>>

    @GetRequest("conversations/{id}")
    suspend fun getConversation(@PathParam("id") conversationId: String): ApiEnvelope<Conversation>

    @GetRequest("conversations/{id}/messages")
    suspend fun getMessages(
        @PathParam("id") conversationId: String,
        @QueryParam("paging_session_id") pagingSessionId: Long?,
        @QueryParam("skip") skip: Int?,
        @QueryParam("limit") limit: Int,
    ): PagedEnvelope<List<MessageItem>>

    @PostRequest("conversations/{id}/feedback")
    suspend fun sendFeedback(@PathParam("id") conversationId: String, @JsonBody request: FeedbackRequest): ApiEnvelope<JsonElement>

    @GetRequest("conversations/{id}/state")
    suspend fun getConversationState(@PathParam("id") conversationId: String): ApiEnvelope<JsonElement>

    @GetRequest("conversations/{id}/summary")
    suspend fun getConversationSummary(@PathParam("id") conversationId: String): ApiEnvelope<JsonElement>

    /** Only whether the answer succeeded is read, so the whole response is given back. */
    @GetRequest("conversations/{id}/access")
    suspend fun checkAccess(@PathParam("id") conversationId: String): ApiResponse<JsonElement>

    @GetRequest("conversations/{id}/details")
    suspend fun getDetails(@PathParam("id") conversationId: String): ApiEnvelope<Conversation>

    @GetRequest("conversations/{id}/thread")
    suspend fun getThread(@PathParam("id") conversationId: String, @QueryParam("status") status: String): ApiEnvelope<List<MessageItem>>

    @GetRequest("conversations/{id}/meta")
    suspend fun getConversationMeta(@PathParam("id") conversationId: String): ApiEnvelope<JsonElement>

    @PostRequest("conversations/{id}/history")
    suspend fun getMessageHistory(@PathParam("id") conversationId: String, @JsonBody options: MessageQueryOptions): ApiEnvelope<List<MessageItem>>

    @GetRequest("conversations/{id}/after")
    suspend fun getConversationAfter(@PathParam("id") conversationId: String, @QueryParam("message_id") messageId: Long): ApiEnvelope<List<MessageItem>>

    @PostRequest("conversations/{id}/checkout")
    suspend fun createCheckout(@PathParam("id") conversationId: String, @JsonBody attributes: CheckoutRequest): ApiEnvelope<JsonElement>

    /** Sends a message; the same idempotency key sent again gives back the message stored the first time. */
    @PostRequest("conversations/{id}/messages")
    suspend fun sendMessage(@PathParam("id") conversationId: String, @JsonBody request: SendRequest): ApiEnvelope<MessageItem>

    /** Uploads a file for the next message; kind marks a voice note. */
    @MultipartRequest
    @PostRequest("conversations/{id}/attachments")
    suspend fun uploadAttachment(
        @PathParam("id") conversationId: String,
        @PostKey file: FilePart,
        @PostKey("kind") kind: RequestPart?,
    ): ApiEnvelope<UploadedAttachment>
}
