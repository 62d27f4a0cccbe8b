package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A catalog screen's state: it shows cached data first (until a refresh has finished) and the
 * refresh's data or error after (see [FetchLambda]).
 */
class CatalogViewModel(val repository: CatalogSource, sourceId: String, query: String = "") {
    val state: MutableStateFlow<CatalogState> = MutableStateFlow(CatalogState(sourceId, query))

    /** Set once a refresh has finished, successfully or not. */
    @Volatile
    var refreshCompleted: Boolean = false
}
