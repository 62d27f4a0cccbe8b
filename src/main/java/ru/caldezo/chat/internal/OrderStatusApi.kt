/*
 * Declares the store's order endpoints as suspend functions, each suspending until its HTTP answer
 * arrives. The paths are built from the @PathParam values. The bodies come from the @JsonBody or
 * @PostKey parameter. Creating an order and every change to one answer the order record. Only the
 * listing, the assignee lookup and the customer card answer other shapes. The calls share no state
 * here.
 */
package ru.caldezo.chat.internal

/**
 * API of a store's orders: listing, creating, and the changes an order goes through (items,
 * status, customer, payment, fulfillment, assignee, tag, closing). Every answer is {"data": ...};
 * a non-2xx answer fails the call with an HttpStatusException. Made by ApiServiceFactory.
 */
interface OrderStatusApi {
    /**
     * Lists a store's orders one page at a time. Paging is by page number and per_page size, and
     * the nullable cursor and fetch_policy are passed as query values.
     */
    @GetRequest("stores/{storeId}/orders")
    suspend fun listOrders(
        @PathParam("storeId") storeId: String,
        @QueryParam("page") page: Int,
        @QueryParam("per_page") perPage: Int,
        @QueryParam("cursor") cursor: String?,
        @QueryParam("fetch_policy") fetchPolicy: String?,
    ): ApiEnvelope<OrderList>

    /**
     * Unlike the listing, creation has no store or order id in its path; everything it needs
     * travels in the payload.
     */
    @PostRequest("orders")
    suspend fun createOrder(@JsonBody request: OrderPayload): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/items")
    suspend fun addItem(@PathParam("orderId") orderId: String, @JsonBody request: ItemQuantityRequest): ApiEnvelope<OrderRecord>

    /**
     * Changes an item already on the order, named by both ids. addItem posts the same
     * ItemQuantityRequest type without an item id.
     */
    @PostRequest("orders/{orderId}/items/{itemId}")
    suspend fun updateItem(
        @PathParam("orderId") orderId: String,
        @PathParam("itemId") itemId: String,
        @JsonBody request: ItemQuantityRequest,
    ): ApiEnvelope<OrderRecord>

    /**
     * This call and postStatusEvent send the same StatusEvent body and differ only in path: status
     * here, status_events there.
     */
    @PostRequest("orders/{orderId}/status")
    suspend fun updateStatus(@PathParam("orderId") orderId: String, @JsonBody request: StatusEvent): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/status_events")
    suspend fun postStatusEvent(@PathParam("orderId") remoteOrderId: String, @JsonBody event: StatusEvent): ApiEnvelope<OrderRecord>

    /**
     * This call and setContact both post to orders/{orderId}/contact. This one sends an
     * OrderNotesRequest and setContact sends a raw JsonObject, so the body type decides the JSON
     * sent.
     */
    @PostRequest("orders/{orderId}/contact")
    suspend fun updateCustomer(@PathParam("orderId") orderId: String, @JsonBody request: OrderNotesRequest): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/customer")
    suspend fun attachCustomer(@PathParam("orderId") orderId: String, @JsonBody request: CustomerRequest): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/payment_method")
    suspend fun setPaymentMethod(@PathParam("orderId") orderId: String, @JsonBody request: PaymentMethodRequest): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/fulfillment")
    suspend fun setFulfillment(@PathParam("orderId") orderId: String, @JsonBody request: FulfillmentRequest): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/delivery")
    suspend fun updateDelivery(@PathParam("orderId") orderId: String, @JsonBody request: DeliveryUpdate): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/email")
    suspend fun updateEmail(@PathParam("orderId") orderId: String, @JsonBody request: EmailUpdate): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/assign")
    suspend fun assign(@PathParam("orderId") orderId: String, @JsonBody request: OrderAssignment): ApiEnvelope<OrderRecord>

    /**
     * Release and close carry no body; the path alone names the action.
     */
    @PostRequest("orders/{orderId}/release")
    suspend fun release(@PathParam("orderId") orderId: String): ApiEnvelope<OrderRecord>

    /**
     * The tag goes as a single post key named tag, not as a JSON body.
     */
    @PostRequest("orders/{orderId}/tag")
    suspend fun setTag(@PathParam("orderId") orderId: String, @PostKey("tag") tag: String): ApiEnvelope<OrderRecord>

    @PostRequest("orders/{orderId}/close")
    suspend fun close(@PathParam("orderId") orderId: String): ApiEnvelope<OrderRecord>

    /**
     * This is the only GET on a single order, and it answers an OrderAssigneesResponse rather than
     * the order record.
     */
    @GetRequest("orders/{orderId}/assignees")
    suspend fun getAssignees(@PathParam("orderId") orderId: String): ApiEnvelope<OrderAssigneesResponse>

    /** Who to call about the order: {"full_name": ..., "phone": ...}. */
    @PostRequest("orders/{orderId}/contact")
    suspend fun setContact(@PathParam("orderId") orderId: String, @JsonBody contact: kotlinx.serialization.json.JsonObject): ApiEnvelope<OrderRecord>

    /** A customer's card ({"customer": ..., "addresses": [...], ...}); the checkout reads its delivery addresses. */
    @GetRequest("customers/{id}")
    suspend fun customerCard(@PathParam("id") id: String): ApiEnvelope<kotlinx.serialization.json.JsonObject>
}
