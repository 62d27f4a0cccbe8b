/*
 * Pushes one part of a saved order draft to the order API: kind 0 sends the delivery city, address
 * and comment, and any other kind sends the email, but only when that value is non-blank.
 */
package ru.caldezo.chat.internal

import ru.caldezo.chat.work.PendingOrderSyncWorker

internal class PendingOrderSubmitter(
    private val worker: PendingOrderSyncWorker,
    private val repository: OrderStatusApi,
    private val orderId: String,
    private val draft: OrderPayload,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                // Only sent when a non-blank city is present
                val city = draft.city?.trim()?.takeIf { it.isNotBlank() }
                if (city != null) {
                    // A blank address is sent as null and does not block the update, while the
                    // comment is passed on untrimmed.
                    val address = draft.address?.text?.trim()?.takeIf { it.isNotBlank() }
                    repository.updateDelivery(orderId, DeliveryUpdate(city, address, draft.comment))
                }
            }
            else -> {
                val email = draft.email?.trim()?.takeIf { it.isNotBlank() }
                if (email != null) {
                    repository.updateEmail(orderId, EmailUpdate(email))
                }
            }
        }
    }
}
