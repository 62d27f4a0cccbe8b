package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The conversation view model's fetch of the latest state: the conversation and its newest message
 * page, both from the server (cache bypassed), requested side by side.
 */
internal class SyncCall(private val owner: ConversationViewModel) : suspend (CoroutineScope) -> kotlin.Pair<Conversation, MessagePage> {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Pair<Conversation, MessagePage> {
        val conversation = scope.async { owner.account.getConversation(owner.conversationId, true) }
        val page = scope.async { owner.account.getConversationSummaries(owner.conversationId, bypassCache = true) }
        return kotlin.Pair(conversation.await(), page.await())
    }
}
