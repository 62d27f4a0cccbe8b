package ru.caldezo.chat.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import ru.caldezo.chat.core.local.MonkeyChatDatabase
import ru.caldezo.chat.internal.AppLog
import ru.caldezo.chat.internal.HistorySyncDao
import ru.caldezo.chat.internal.JsonHolder
import ru.caldezo.chat.internal.MessageSender
import ru.caldezo.chat.internal.WorkerUtils
import ru.caldezo.chat.internal.isRetryable

/**
 * Brings a project's chat history into the local cache (unique work "chat-history-sync-project-N",
 * SyncWorkScheduler.scheduleChatHistory): for every conversation the newest page of messages, then
 * the older pages from where the last run stopped, are stored as cached messages. The progress of a
 * conversation (the oldest message id loaded, whether the history is complete, when it last ran) is
 * kept in chat_history_sync_state, so an interrupted run goes on where it stopped.
 */
class ChatHistorySyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = doSync()

    suspend fun doSync(): Result {
        // Without a project, or after the session left it, there is nothing to sync.
        val projectId = WorkerUtils.readAccountId(inputData) ?: return Result.success()
        if (!WorkerUtils.hasActiveSession(applicationContext, projectId)) return Result.success()
        val database = MonkeyChatDatabase.getInstance(applicationContext, projectId)
        return try {
            val conversations = WorkerUtils.dependencies(applicationContext).conversationApi.getAllConversations().data
            for (conversation in conversations) {
                sync(database.messageDao(), database.historySyncDao, PAGE_SIZE, conversation.id)
            }
            Result.success()
        } catch (error: Throwable) {
            AppLog.d("ChatHistorySyncWorker", { "Chat history sync failed: ${error.message}" }, error)
            // What was stored stays; a network failure runs the work again later.
            if (error.isRetryable()) Result.retry() else Result.failure()
        }
    }

    /**
     * Stores the newest page of [conversationId], then, until its history is complete, at most
     * [MAX_OLDER_PAGES] older pages below the oldest message loaded so far.
     */
    suspend fun sync(messages: MessageSender, progress: HistorySyncDao, pageSize: Int, conversationId: String) {
        val api = WorkerUtils.dependencies(applicationContext).conversationApi
        val saved = progress.get(PROGRESS_SCOPE, conversationId)
            ?.let { JsonHolder.json.json.parseToJsonElement(it).jsonObject }
        var oldestId = (saved?.get("oldest_id") as? JsonPrimitive)?.longOrNull
        var complete = (saved?.get("complete") as? JsonPrimitive)?.booleanOrNull ?: false

        val newest = api.getMessages(conversationId, null, null, pageSize)
        messages.insertItems(conversationId, newest.data, System.currentTimeMillis())
        if (oldestId == null) {
            oldestId = newest.data.minOfOrNull { it.id }
            complete = newest.pagination?.isComplete ?: (newest.data.size < pageSize)
        }
        var pages = 0
        while (!complete && oldestId != null && pages < MAX_OLDER_PAGES) {
            val page = api.getMessages(conversationId, oldestId, null, pageSize)
            messages.insertItems(conversationId, page.data, System.currentTimeMillis())
            page.data.minOfOrNull { it.id }?.let { oldestId = minOf(oldestId!!, it) }
            complete = page.data.isEmpty() || (page.pagination?.isComplete ?: (page.data.size < pageSize))
            pages++
        }
        val now = System.currentTimeMillis()
        val record = JsonObject(
            mapOf(
                "oldest_id" to JsonPrimitive(oldestId),
                "complete" to JsonPrimitive(complete),
                "synced_at_epoch_ms" to JsonPrimitive(now),
            ),
        )
        progress.upsert(PROGRESS_SCOPE, conversationId, record.toString(), now)
    }

    companion object {
        /** The document scope of the per-conversation progress in chat_history_sync_state. */
        const val PROGRESS_SCOPE = "chat-history"
        const val PAGE_SIZE = 50
        const val MAX_OLDER_PAGES = 20
    }
}
