/*
 * Fetches a customer's card, turns its addresses into AddressDraft values and writes them, with a
 * chosen address id and a loading flag, into the shared OrdersUiState. Calls run update, then
 * setLoading, then a coroutine doing loadAddresses and then show. The job field is the only state
 * kept here. Writes use OrdersUiState.copy masks in which a cleared bit marks each position that
 * takes the passed argument.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * Loads a customer's delivery addresses into the checkout view model's state (ActionSuspendLambda
 * knows it as the DeliveryUpdater). Kind 0 fills the create form (createCustomerAddresses,
 * selectedCustomerAddressId, isLoadingCustomerAddresses); kind 1 the selected order
 * (orderCustomerAddresses, selectedOrderAddressId, isLoadingOrderAddresses). A newer load cancels
 * the running one. The kept selection stays when the customer still has it, else the default
 * address is chosen, else the first.
 */
class StatusUpdater(
    private val state: UiStateFlow,
    private val scope: CoroutineScope,
    private val repository: RemoteSync,
    private val kind: Int,
) {
    private var job: Job? = null

    /** Loads the addresses of customerId (nothing is loaded without one). */
    fun update(customerId: String?) {
        // Cancelled before the id check, so a null or blank id still stops the earlier load and
        // starts none.
        job?.cancel()
        val id = customerId?.trim()?.takeIf { it.isNotEmpty() } ?: return
        setLoading(true)
        job = scope.launch {
            val addresses = try {
                loadAddresses(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
            show(addresses)
        }
    }

    /** Kind 1: the order just opened; a delivery order's customer addresses are loaded. */
    fun bindOrder(order: OrderSnapshot) {
        // Other fulfillment types only cancel a running load; the state is left as it was.
        if (OrderStatusUtils.resolveFulfillmentType(order) == "delivery") {
            update(order.customer?.id)
        } else {
            job?.cancel()
        }
    }

    private suspend fun loadAddresses(customerId: String): List<AddressDraft> {
        val card = repository.apiService.customerCard(customerId).data
        // A missing or non-array addresses value gives no addresses, non-object elements are
        // dropped, and is_default counts only when it reads as boolean true.
        return (card["addresses"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }.map { json ->
            AddressDraft(
                text(json, "id"), text(json, "type"), text(json, "full_name"), text(json, "country"),
                text(json, "region"), text(json, "city"), text(json, "street"), text(json, "house"),
                text(json, "apartment"), text(json, "postal_code"), null, text(json, "phone"),
                (json["is_default"] as? JsonPrimitive)?.booleanOrNull == true,
            )
        }
    }

    private fun text(json: JsonObject, name: String): String? = (json[name] as? JsonPrimitive)?.contentOrNull

    private fun setLoading(loading: Boolean) {
        val value = state.value as OrdersUiState
        state.updateState(
            null,
            if (kind == 0) {
                // Kind 0: ALL xor (1 shl 30) clears only bit 30, so argument position 30 takes
                // loading and every other field keeps its value.
                OrdersUiState.copy(
                    value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, null, null, null, null, null, null, null, loading, false,
                    null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null,
                    false, null, null, null, null, null, null, null, ALL xor (1 shl 30), ALL_HIGH,
                )
            } else {
                // Kind 1: the high mask clears bit 6, which is position 38 (32 + 6), where loading
                // sits in this call.
                OrdersUiState.copy(
                    value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false,
                    null, null, false, null, null, null, loading, false, false, false, false, null, false, false, null, null,
                    false, null, null, null, null, null, null, null, ALL, ALL_HIGH xor (1 shl 6),
                )
            },
        )
    }

    private fun show(addresses: List<AddressDraft>) {
        val value = state.value as OrdersUiState
        val kept = if (kind == 0) value.selectedCustomerAddressId else value.selectedOrderAddressId
        // Selection order is the kept id if still present, else the default, else the first; with
        // a1, a2 (default) and kept id a9, a2 is chosen, and an empty list gives null.
        val selected = addresses.firstOrNull { it.id == kept }?.id
            ?: addresses.firstOrNull { it.isDefault }?.id
            ?: addresses.firstOrNull()?.id
        state.updateState(
            null,
            if (kind == 0) {
                // Bits 28, 29 and 30 are cleared, so positions 28 to 30 take the addresses, the
                // selection and false for loading.
                OrdersUiState.copy(
                    value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, null, null, null, null, null, addresses, selected, false, false,
                    null, null, false, null, null, null, false, false, false, false, false, null, false, false, null, null,
                    false, null, null, null, null, null, null, null,
                    ALL xor (1 shl 28) xor (1 shl 29) xor (1 shl 30), ALL_HIGH,
                )
            } else {
                // Here bits 4, 5 and 6 of the high mask, positions 36 to 38, take the addresses,
                // the selection and false.
                OrdersUiState.copy(
                    value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false,
                    null, null, false, null, addresses, selected, false, false, false, false, false, null, false, false, null, null,
                    false, null, null, null, null, null, null, null,
                    ALL, ALL_HIGH xor (1 shl 4) xor (1 shl 5) xor (1 shl 6),
                )
            },
        )
    }

    private companion object {
        /** OrdersUiState copy masks with every position kept. */
        const val ALL = -1
        /**
         * 16777215 is 2 to the 24th minus 1, the low 24 bits set, covering positions 32 to 55;
         * clearing bit 6 gives 16777151.
         */
        const val ALL_HIGH = 16777215
    }
}
