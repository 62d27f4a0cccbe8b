package ru.caldezo.chat.internal

/**
 * The message sender the app container gives PendingMessageSendWorker: the cached messages of
 * [messages] (a project's database), sending through the container's own chat API.
 */
class ChatMessageSender(
    override val chatApi: ConversationRemoteApi,
    messages: MessageSender,
) : MessageSender by messages {
    // Delegation would forward these to messages (and its app's API), so they are spelled out.
    override suspend fun send(conversationId: String, request: SendRequest): ApiEnvelope<MessageItem> =
        chatApi.sendMessage(conversationId, request)

    override suspend fun upload(conversationId: String, file: FilePart, kind: RequestBody?): ApiEnvelope<UploadedAttachment> =
        chatApi.uploadAttachment(conversationId, file, kind?.let { RequestPart(it.mediaType?.toString(), it.bytes) })
}
