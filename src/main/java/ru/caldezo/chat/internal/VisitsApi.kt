package ru.caldezo.chat.internal

import kotlinx.serialization.json.JsonObject

/**
 * API of visits: creating a visit that was recorded offline (PendingVisitSyncWorker). The answer
 * is {"data": ...}; no caller reads the created visit past .data, so it stays JSON. Made by
 * ApiServiceFactory.
 */
interface VisitsApi {
    @PostRequest("visits")
    suspend fun createVisit(@JsonBody request: GotoArticleListParam): ApiEnvelope<JsonObject>
}
