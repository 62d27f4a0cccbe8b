/*
 * Runs one of two catalog loads inside a coroutine, chosen by variant. The refresh path sets
 * refreshCompleted before each state write, and the cache path checks that flag along with an
 * empty item list. Because of this order, a cache read that finishes late cannot overwrite
 * refreshed items or a refresh error. Both paths keep the current filter and sorting when the
 * loaded data leaves them null.
 */
package ru.caldezo.chat.internal

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// Variant 0 refreshes from the repository and always records the outcome;
// any other variant loads data that is applied only while nothing else has arrived.
internal class FetchLambda(private val viewModel: CatalogViewModel, private val variant: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> {
                runCatching {
                    val info = viewModel.state.value
                    // Source id and query are read once from the state before the request.
                    viewModel.repository.refresh(info.sourceId, info.query)
                }.onSuccess { data ->
                    viewModel.refreshCompleted = true
                    viewModel.state.value = viewModel.state.value.copy(
                        items = data.items,
                        groups = data.groups,
                        filter = data.filter ?: viewModel.state.value.filter,
                        sorting = data.sorting ?: viewModel.state.value.sorting,
                        isLoading = false,
                        errorMessage = null,
                    )
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    // A failed refresh also counts as completed, so a cache result arriving
                    // afterwards cannot replace the error.
                    viewModel.refreshCompleted = true
                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        errorMessage = userMessage(e),
                    )
                }
            }

            else -> {
                val info = viewModel.state.value
                // Any cache error becomes null and leaves the state unchanged.
                val data = runCatching {
                    viewModel.repository.loadCached(info.sourceId, info.query)
                }.getOrNull()
                if (data != null && !viewModel.refreshCompleted && viewModel.state.value.items.isEmpty()) {
                    viewModel.state.value = viewModel.state.value.copy(
                        items = data.items,
                        groups = data.groups,
                        filter = data.filter ?: viewModel.state.value.filter,
                        sorting = data.sorting ?: viewModel.state.value.sorting,
                        isLoading = false,
                    )
                }
            }
        }
    }
}
