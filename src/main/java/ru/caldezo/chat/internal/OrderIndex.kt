package ru.caldezo.chat.internal

/**
 * API of one order's history (RemoteSync.orderIndex): the status events it went through, notes
 * recorded on it, and the order as its draft (its create form). Made by ApiServiceFactory.
 */
interface OrderIndex {
    @GetRequest("orders/{orderId}/history")
    suspend fun getHistory(@PathParam("orderId") orderId: String): ApiEnvelope<List<StatusEvent>>

    @PostRequest("orders/{orderId}/history")
    suspend fun recordEvent(@PathParam("orderId") orderId: String, @JsonBody event: NoteEvent): ApiEnvelope<List<StatusEvent>>

    @GetRequest("orders/{orderId}/draft")
    suspend fun findDraft(@PathParam("orderId") orderId: String): ApiEnvelope<OrderRecord>
}
