package ru.caldezo.chat.internal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * One-off actions of the conversation view model, picked by kind: 1 marks the conversation read
 * (the read receipt goes over the realtime socket); 2 refreshes the conversation itself (its
 * status, operator and flags) from the server, keeping the shown one when that fails.
 */
internal class ConversationActionTask(private val owner: ConversationViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        when (kind) {
            1 -> owner.sendReadReceipt()
            2 -> {
                val conversation = try {
                    owner.account.getConversation(owner.conversationId, true)
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (failure: Throwable) {
                    return
                }
                owner.state.update { it.copy(conversation = conversation) }
            }
            else -> throw IllegalArgumentException("Unknown ConversationActionTask kind $kind")
        }
    }
}
