package ru.caldezo.chat.internal

/** Where a catalog screen gets its data: fresh from the server, or what was cached before. */
interface CatalogSource {
    suspend fun refresh(sourceId: String, query: String): CatalogData

    /** The cached data, or null when nothing is cached. */
    suspend fun loadCached(sourceId: String, query: String): CatalogData?
}
