package ru.caldezo.chat.internal

/**
 * The message sender the app container gives PendingMessageSendWorker: the cached messages of
 * [messages] (a project's database), sending through the container's own chat API.
 */
class ChatMessageSender(
    override val chatApi: ConversationRemoteApi,
    messages: MessageSender,
) : MessageSender by messages
