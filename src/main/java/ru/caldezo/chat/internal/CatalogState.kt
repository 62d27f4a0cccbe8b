package ru.caldezo.chat.internal

/** What a catalog screen shows. */
data class CatalogState(
    val sourceId: String,
    val query: String = "",
    val items: List<Any> = emptyList(),
    val groups: List<String> = emptyList(),
    val filter: String? = null,
    val sorting: String? = null,
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
)
