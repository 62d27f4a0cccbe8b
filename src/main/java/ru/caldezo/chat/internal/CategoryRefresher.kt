/*
 * On success the catalog replaces orders, categories, payment options and business context in
 * state and clears the error. On failure only loading and error change, and only when
 * syncCatalogError is true. Both outcomes set isActive.
 */
package ru.caldezo.chat.internal

import java.util.concurrent.CancellationException

/** Перезагружает каталог и сверяет с ним выбранный заказ, способ оплаты и напечатанные заказы. */
internal suspend fun CheckoutViewModel.refreshCategories(
    expectedOrderId: String?,
    syncCatalogError: Boolean,
) {
    runCatching {
        // The current order session is sent only when an expected order id is given.
        catalogRepository.fetchCatalog(
            "all",
            expectedOrderId,
            if (expectedOrderId != null) state.value.orderSession else null,
        )
    }
        .onSuccess { catalog ->
            isActive = true
            val paymentOptions = catalog.paymentOptions
            // Payment methods are trimmed, and null or blank ones are dropped.
            val safeMethods =
                paymentOptions.mapNotNull {
                    it.paymentMethod?.trim()?.takeUnless { method -> method.isBlank() }
                }.toSet()
            // For example, with methods {"card", "sbp"} and a current "cash", the result is
            // "card", the first in insertion order. With no methods, the current choice is kept,
            // or "cash" if it is blank.
            val paySelected =
                when {
                    safeMethods.isEmpty() ->
                        state.value.createPaymentMethod.ifBlank { "cash" }
                    state.value.createPaymentMethod in safeMethods ->
                        state.value.createPaymentMethod
                    else -> safeMethods.first()
                }
            // If there is no DAO, the query fails or the query returns null, the previously known
            // printed ids are kept.
            val printedIds =
                runCatching {
                    printedOrdersDao?.let { dao ->
                        (runInDatabase(dao.database, true, false, SimpleQuery(25)) as List<String>?)?.toSet()
                    }
                }.getOrNull() ?: state.value.printedKitchenOrderIds
            state.value =
                state.value.copy(
                    orders = catalog.orders,
                    selectedOrder =
                        state.value.selectedOrder?.let { current ->
                            catalog.orders.find { it.id == current.id } ?: current
                        },
                    catalogCategories = catalog.categories,
                    paymentOptions = paymentOptions,
                    createPaymentMethod = paySelected,
                    catalogLoading = false,
                    businessContext = catalog.businessContext ?: state.value.businessContext,
                    error = null,
                    printedKitchenOrderIds = printedIds,
                )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            isActive = true
            if (syncCatalogError) {
                state.value = state.value.copy(catalogLoading = false, error = error.toUiError())
            }
        }
}
