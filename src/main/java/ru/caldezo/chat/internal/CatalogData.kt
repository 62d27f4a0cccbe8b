package ru.caldezo.chat.internal

/** One load of a catalog: its items, their groups, and the filter and sorting the source chose. */
data class CatalogData(
    val items: List<Any>,
    val groups: List<String>,
    val filter: String? = null,
    val sorting: String? = null,
)
