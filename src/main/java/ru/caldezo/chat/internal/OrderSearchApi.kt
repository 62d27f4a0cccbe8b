package ru.caldezo.chat.internal

/**
 * API of order look-ups (RemoteSync.orderCache): searching all orders by number, customer or
 * phone, and one order by id. Made by ApiServiceFactory.
 */
interface OrderSearchApi {
    @GetRequest("orders/search")
    suspend fun search(
        @QueryParam("q") query: String?,
        @QueryParam("page") page: Int,
        @QueryParam("per_page") limit: Int,
    ): ApiEnvelope<OrderSearchResult>

    @GetRequest("orders/{orderId}")
    suspend fun getOrder(@PathParam("orderId") orderId: String): ApiEnvelope<OrderRecord>
}
