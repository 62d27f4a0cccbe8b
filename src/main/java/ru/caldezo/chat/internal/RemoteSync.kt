/*
 * Coordinates order reads and writes between a remote order API and per-session offline storage,
 * so order screens keep working when requests fail. Reads go to the server first. When
 * canFallBackToCache accepts the failure, they fall back to a cached order list, the local search
 * index or cached assignee state, and queued offline drafts are merged on top. Edits to orders
 * with a local id touch only the stored draft. Edits to server orders are sent to the API and, on
 * retryable failures, written to the pending-order queue instead. Each queue upsert here is
 * followed by syncScheduler.schedule for the session's project.
 */
package ru.caldezo.chat.internal

import android.content.Context
import java.time.Instant
import java.util.UUID

/**
 * All offline paths read storage through sessionProvider.current(), so the DAOs used always belong
 * to whichever session is active at call time. orderCache serves search and single-order reads,
 * while orderIndex serves history, events and draft lookup.
 */
class RemoteSync(
    val apiService: OrderStatusApi,
    val orderCache: OrderSearchApi,
    val orderIndex: OrderIndex,
    val sessionProvider: SessionProvider,
    val syncScheduler: SyncWorkScheduler,
    val orderNumberStore: OrderNumberStore,
) {
    /**
     * Builds an offline order list from the list cache and the queued drafts, returning null only
     * when neither yields anything.
     */
    suspend fun fetchOrders(
        session: ActiveSession?,
        cacheKey: String,
        pendingOrders: List<OfflineOrderDraft>,
    ): OrderList? {
        // A null session leaves store null, so the cache is skipped and only pendingOrders can
        // produce a result.
        val store = session?.database?.orderListCacheDao()
        val projectKey = session?.projectKey ?: "project:unknown"

        var cached: OrderList? = null
        if (store != null) {
            // Older builds cached the list under a key without the state part.
            cached = store.get(cacheKey)?.let { decodeOrderList(it) }
                ?: store.get("$projectKey:orders:")?.let { decodeOrderList(it) }
        }
        if (cached != null) {
            // A cache hit still gets the queued drafts laid over it, so offline edits show even on
            // a stale list.
            return cached.copy(orders = mergePendingOrders(cached.orders, pendingOrders))
        }
        // Without a cached list, drafts whose snapshot cannot be decoded are dropped; for example,
        // three drafts with one unreadable give a two-order list.
        val localOrders = pendingOrders.mapNotNull { Assertions.toOrderSnapshot(it) }
        if (localOrders.isNotEmpty()) {
            return OrderList(orders = localOrders)
        }
        return null
    }

    /**
     * Pages through the store's orders until it has covered the last 72 hours, then returns only
     * the orders inside that window.
     */
    suspend fun loadRecentOrders(storeId: String): OrderList {
        // 72 h × 3600 s gives a window of 259200 seconds before now.
        val cutoff = Instant.now().minusSeconds(recentOrderWindowHours * 60L * 60L)
        val orders = ArrayList<OrderSnapshot>()
        var firstPage: OrderList? = null
        var page = 1
        // This caps collection at roughly 2000 orders; a page that crosses the cap is still added
        // whole, so the list can reach up to 2049.
        while (orders.size < 2000) {
            val result = apiService.listOrders(storeId, page, ordersPageSize, null, null).data
            // The first page is kept so any non-order fields of the response come from page 1,
            // with orders replaced by the combined list.
            if (firstPage == null) firstPage = result
            val pageOrders = result.orders
            if (pageOrders.isEmpty()) break
            orders += pageOrders
            // A page shorter than 50 means the server has nothing further.
            if (pageOrders.size < ordersPageSize) break
            val lastCreatedAt = DateFormats.parse(pageOrders.lastOrNull()?.createdAt)
            // Pages are assumed to arrive newest first, so once the last order on a page is older
            // than the cutoff, later pages cannot be inside the window.
            if (lastCreatedAt != null && lastCreatedAt.isBefore(cutoff)) break
            page += 1
        }
        // Duplicates across shifting pages are removed by id, keeping the first. Orders whose
        // createdAt does not parse are kept, because the filter drops only dates proven older than
        // the cutoff.
        return (firstPage ?: OrderList()).copy(
            orders = orders
                .distinctBy { it.id }
                .filter { order -> DateFormats.parse(order.createdAt)?.isBefore(cutoff) != true },
        )
    }

    /**
     * A blank or whitespace query is sent to the server as null. The local index fallback,
     * however, gets the trimmed text and its digits.
     */
    suspend fun searchOrders(query: String, page: Int, limit: Int): OrderSearchResult {
        val result = runCatching {
            orderCache.search(query.trim().takeIf { it.isNotBlank() }, page, limit).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        val active = sessionProvider.current()
        // The local index is used only for the first page of results; page 2 and beyond rethrow,
        // as does any failure canFallBackToCache rejects or a missing session.
        if (!failure.canFallBackToCache() || active == null || page > 1) throw failure
        val matches = active.database.searchIndexDao().search(
            active.projectKey,
            query.trim(),
            searchDigits(query),
            limit,
        )
        return toSearchResult(matches)
    }

    /**
     * The edit methods below share one shape: a local order id edits the queued draft, a server id
     * calls the API, a retryable failure queues the same change offline, and any other failure is
     * rethrown.
     */
    suspend fun updateItem(
        order: OrderSnapshot,
        itemId: String,
        productId: String,
        quantity: Int,
    ): OrderRecord? {
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            // The local transform gets the raw quantity, while the request below is clamped to at
            // least 1; for example, 0 becomes 1 only in the request.
            return saveDraftOrder(orderId, orderTransform = { it.withItemQuantity(itemId, quantity) })
        }
        val result = runCatching {
            apiService.updateItem(
                orderId.trim(),
                itemId.trim(),
                ItemQuantityRequest(productId.trim(), if (quantity < 1) 1 else quantity),
            ).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(order, orderTransform = { it.withItemQuantity(itemId, quantity) })
    }

    /**
     * Sends a status change built from the option. The offline paths apply the whole option to the
     * snapshot through withStatus.
     */
    suspend fun updateOrderStatus(order: OrderSnapshot, option: OrderStatusOption): OrderRecord? {
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(orderId, orderTransform = { it.withStatus(option) })
        }
        // A missing or blank type defaults to "lifecycle".
        val statusType = option.type?.trim()?.takeIf { it.isNotBlank() } ?: "lifecycle"
        // The target is taken from value, then code, then id, first non-blank wins. If all are
        // blank, error throws IllegalStateException before any request or queueing.
        val finalStatusValue = option.value?.trim()?.takeIf { it.isNotBlank() }
            ?: option.code?.trim()?.takeIf { it.isNotBlank() }
            ?: option.id?.trim()?.takeIf { it.isNotBlank() }
            ?: error("Order status option is missing target value.")
        // A blank updatedAt is sent as null rather than an empty string.
        val updatedAt = option.updatedAt?.trim()?.takeIf { it.isNotBlank() }
        val result = runCatching {
            val request = StatusEvent(
                statusType = statusType,
                statusValue = finalStatusValue,
                updatedAt = updatedAt,
            )
            apiService.updateStatus(orderId.trim(), request).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(order, orderTransform = { it.withStatus(option) })
    }

    suspend fun updateOrderCustomer(
        order: OrderSnapshot,
        fullName: String?,
        phone: String?,
    ): OrderRecord? {
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(orderId, orderTransform = { it.withCustomerContacts(fullName, phone) })
        }
        // Blank name or phone is sent as null. The offline transform receives the untrimmed
        // arguments.
        val result = runCatching {
            val normalizedFullName = fullName?.trim()?.takeIf { it.isNotBlank() }
            val normalizedPhone = phone?.trim()?.takeIf { it.isNotBlank() }
            val request = OrderNotesRequest(normalizedFullName, normalizedPhone)
            apiService.updateCustomer(orderId.trim(), request).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(order, orderTransform = { it.withCustomerContacts(fullName, phone) })
    }

    /**
     * Attaches a customer found by card number or NFC serial; at least one of the two must be
     * non-blank, otherwise IllegalArgumentException is thrown before anything else.
     */
    suspend fun lookupCustomer(
        order: OrderSnapshot,
        cardNumber: String? = null,
        nfcSerial: String? = null,
        typedPhone: String? = null,
        bonusCardNumber: String?,
    ): OrderRecord? {
        val normalizedCardNumber = cardNumber?.trim()?.takeIf { it.isNotBlank() }
        val normalizedNfcSerial = nfcSerial?.trim()?.takeIf { it.isNotBlank() }
        if (normalizedCardNumber == null && normalizedNfcSerial == null) {
            throw IllegalArgumentException("Customer id or phone is required.")
        }
        // CustomerDetails is built positionally with the NFC serial first and the card number
        // second.
        val request = CustomerDetails(normalizedNfcSerial, normalizedCardNumber)
        val orderId = order.id
        // Only local orders get an offline path here; a server order goes straight to
        // attachCustomer, so any API failure propagates without queueing.
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(
                orderId,
                updateDraft = { draft -> draft.copy(customer = request) },
                orderTransform = {
                    it.withCustomer(normalizedCardNumber, typedPhone, bonusCardNumber, normalizedNfcSerial)
                },
            )
        }
        return apiService.attachCustomer(orderId.trim(), CustomerRequest(request)).data
    }

    /**
     * A blank method code fails immediately with IllegalStateException, for local and server
     * orders alike.
     */
    suspend fun setPaymentMethod(order: OrderSnapshot, methodCode: String): OrderRecord? {
        val normalizedMethodCode = methodCode.trim()
        if (normalizedMethodCode.isBlank()) {
            error("Payment method is required.")
        }
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            // Both the draft payload and the displayed snapshot are updated, so the payment method
            // survives when the draft is later sent.
            return saveDraftOrder(
                orderId,
                updateDraft = { draft -> draft.withPaymentMethod(normalizedMethodCode) },
                orderTransform = { it.withPaymentMethod(normalizedMethodCode) },
            )
        }
        val result = runCatching {
            apiService.setPaymentMethod(orderId.trim(), PaymentMethodRequest(normalizedMethodCode)).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(
            order,
            updateDraft = { draft -> draft.withPaymentMethod(normalizedMethodCode) },
            orderTransform = { it.withPaymentMethod(normalizedMethodCode) },
        )
    }

    suspend fun setFulfillmentType(
        order: OrderSnapshot,
        dispatchType: String,
        zoneId: String?,
        address: Address?,
    ): OrderRecord? {
        val orderId = order.id
        // A blank dispatch type defaults to "in_store"; a blank zone id becomes null only in the
        // server request, while the offline paths get zoneId as passed.
        val normalizedDispatchType = dispatchType.trim().ifBlank { "in_store" }
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(
                orderId,
                updateDraft = { draft -> draft.withFulfillment(normalizedDispatchType, zoneId, address) },
                orderTransform = { it.withFulfillment(normalizedDispatchType, address, zoneId) },
            )
        }
        val result = runCatching {
            val normalizedZoneId = zoneId?.trim()?.takeIf { it.isNotBlank() }
            apiService.setFulfillment(
                orderId.trim(),
                FulfillmentRequest(normalizedDispatchType, normalizedZoneId, address),
            ).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(
            order,
            updateDraft = { draft -> draft.withFulfillment(normalizedDispatchType, zoneId, address) },
            orderTransform = { it.withFulfillment(normalizedDispatchType, address, zoneId) },
        )
    }

    suspend fun assignItem(
        order: OrderSnapshot,
        employeeId: String,
        employeeName: String,
        resetFiscalizedAt: Boolean,
    ): OrderRecord? {
        val orderId = order.id
        val normalizedEmployeeId = employeeId.trim()
        val assignee = Assignee(normalizedEmployeeId, employeeName)
        // The same AssignmentChange is stored on the queued draft, where resolveAssignees later
        // reads action "assign" and the target id.
        val assignment = AssignmentChange("assign", normalizedEmployeeId, resetFiscalizedAt)
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(
                orderId,
                assignment = assignment,
                orderTransform = { it.withAssignee(assignee) },
            )
        }
        val result = runCatching {
            apiService.assign(
                orderId.trim(),
                OrderAssignment(normalizedEmployeeId, resetFiscalizedAt),
            ).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(
            order,
            assignment = assignment,
            orderTransform = { it.withAssignee(assignee) },
        )
    }

    /**
     * Sends deltaQuantity through addItem for the line, clamped to at least 1; the offline
     * transform receives the unclamped delta.
     */
    suspend fun changeItemQuantity(
        order: OrderSnapshot,
        line: OrderLine,
        deltaQuantity: Int,
    ): OrderRecord? {
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(orderId, orderTransform = { it.withLineQuantity(line, deltaQuantity) })
        }
        val result = runCatching {
            apiService.addItem(
                orderId.trim(),
                ItemQuantityRequest(line.id.trim(), if (deltaQuantity < 1) 1 else deltaQuantity),
            ).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(order, orderTransform = { it.withLineQuantity(line, deltaQuantity) })
    }

    suspend fun setOrderTag(order: OrderSnapshot, tag: String): OrderRecord? {
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(orderId, orderTransform = { it.withTag(tag) })
        }
        val result = runCatching {
            apiService.setTag(orderId.trim(), tag.trim()).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(order, orderTransform = { it.withTag(tag) })
    }

    suspend fun closeOrder(order: OrderSnapshot): OrderRecord? {
        val orderId = order.id
        if (orderId.isLocalOrderId()) {
            // Setting isTest makes saveDraftOrder mark the draft closeRequested; that flag is
            // never cleared on later edits.
            return saveDraftOrder(orderId, isTest = true, orderTransform = { it.markClosed() })
        }
        val result = runCatching {
            apiService.close(orderId.trim()).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        // closeRequested is also sticky in queueOrderUpdate, so an order queued for closing stays
        // queued for closing.
        return queueOrderUpdate(order, closeRequested = true, orderTransform = { it.markClosed() })
    }

    suspend fun releaseOrder(order: OrderSnapshot): OrderRecord? {
        val orderId = order.id
        // A release carries no target, and resolveAssignees uses it to treat the order's
        // server-side busy assignee as free.
        val assignment = AssignmentChange("release", null, false)
        if (orderId.isLocalOrderId()) {
            return saveDraftOrder(
                orderId,
                assignment = assignment,
                orderTransform = { it.withoutAssignee() },
            )
        }
        val result = runCatching {
            apiService.release(orderId.trim()).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        return queueOrderUpdate(
            order,
            assignment = assignment,
            orderTransform = { it.withoutAssignee() },
        )
    }

    /**
     * These passthroughs trim the id and return the response data without any offline fallback.
     */
    suspend fun getOrder(orderId: String) =
        orderCache.getOrder(orderId.trim()).data

    suspend fun getOrderHistory(orderId: String) =
        orderIndex.getHistory(orderId.trim()).data

    suspend fun recordOrderEvent(orderId: String, event: NoteItem) =
        orderIndex.recordEvent(
            orderId.trim(),
            NoteEvent(
                event.id,
                event.comment?.trim()?.takeIf { it.isNotBlank() },
            ),
        ).data

    /**
     * Lists a store's orders; a non-blank cursor requests that page directly and skips caching and
     * draft merging.
     */
    suspend fun listOrders(
        storeId: String,
        page: Int = 1,
        perPage: Int = 30,
        cursor: String? = null,
        fetchPolicy: String? = null,
    ): OrderList {
        val normalizedCursor = cursor?.trim()?.takeIf { it.isNotBlank() }
        if (normalizedCursor != null) {
            return apiService.listOrders(storeId, page, perPage, normalizedCursor, fetchPolicy).data
        }

        val active = sessionProvider.current()
        // The cache key is per project and store, and a missing session writes under
        // "project:unknown" only if a DAO exists, which it does not without a session.
        val cacheKey = ordersCacheKey(active?.projectKey ?: "project:unknown", storeId)
        val cachedOrders = active?.database?.pendingOrderDao()?.getAll().orEmpty()
        val result = runCatching { loadRecentOrders(storeId) }
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val fresh = result.getOrThrow()
            // The fresh list is saved before the merge, so the cache holds server orders only and
            // drafts are merged again on every read.
            active?.database?.orderListCacheDao()?.upsert(
                OrderListCacheEntry(
                    System.currentTimeMillis(),
                    cacheKey,
                    appJson.encodeToString(OrderList.serializer(), fresh),
                ),
            )
            // Failed drafts already on the server are deleted before the merge, so they do not
            // replace the fresh server copy.
            val remaining = discardFailedSynced(active, cachedOrders, fresh.orders)
            return fresh.copy(orders = mergePendingOrders(fresh.orders, remaining))
        }
        if (!failure.canFallBackToCache()) throw failure
        // When no cache entry or draft exists, the original failure is rethrown rather than
        // returning an empty list.
        return fetchOrders(active, cacheKey, cachedOrders) ?: throw failure
    }

    /**
     * Offline-only variant of listOrders that never contacts the server.
     */
    suspend fun loadCachedOrders(storeId: String): OrderList? {
        val active = sessionProvider.current()
        val cacheKey = ordersCacheKey(active?.projectKey ?: "project:unknown", storeId)
        val cachedOrders = active?.database?.pendingOrderDao()?.getAll().orEmpty()
        return fetchOrders(active, cacheKey, cachedOrders)
    }

    /**
     * Returns pendingOrders minus drafts that are "failed" and whose serverId appears in
     * serverOrders, deleting each such draft from the queue as a side effect while filtering.
     */
    suspend fun discardFailedSynced(
        session: ActiveSession?,
        pendingOrders: List<OfflineOrderDraft>,
        serverOrders: List<OrderSnapshot>,
    ): List<OfflineOrderDraft> {
        if (pendingOrders.isEmpty() || session == null) return pendingOrders
        val queueDao = session.database.pendingOrderDao() ?: return pendingOrders
        val serverIds = serverOrders.map { it.id }.toSet()
        // An empty server list proves nothing about which drafts landed, so nothing is discarded.
        if (serverIds.isEmpty()) return pendingOrders
        // A failed draft whose order already reached the server is dropped from the queue.
        return pendingOrders.filterNot { draft ->
            val serverId = draft.serverId
            val synced = draft.status == "failed" && serverId != null && serverId in serverIds
            if (synced) {
                queueDao.delete(draft.id)
            }
            synced
        }
    }

    /**
     * Fetches who can take the order and who is busy, caching the server state per project and
     * store and overlaying queued assign and release drafts.
     */
    suspend fun loadAssignees(order: OrderSnapshot): Timestamp {
        val active = sessionProvider.current()
        val key = storeKey(active?.projectKey ?: "project:unknown", order.store?.id)
        val cachedOrders = active?.database?.pendingOrderDao()?.getAll().orEmpty()
        val syncDao = active?.database?.assigneeCacheDao()
        val result = runCatching {
            apiService.getAssignees(order.id.trim()).data.state
        }
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val state = result.getOrThrow()
            // The raw server state is cached, so pending drafts are re-applied on each read
            // instead of being baked into the cache.
            syncDao?.upsert(assigneeCacheEntry(state, key, System.currentTimeMillis()))
            return resolveAssignees(state, order, cachedOrders)
        }
        if (!failure.canFallBackToCache()) throw failure
        // Without a session there is no cache to read, so the network failure is rethrown.
        if (syncDao == null) throw failure
        val cached = syncDao.get(key)
        if (cached != null) {
            // A cache entry that fails to decode is treated like a missing one, and the original
            // failure is rethrown.
            val state = runCatching {
                appJson.decodeFromString(Timestamp.serializer(), cached.json)
            }.getOrNull()
            if (state != null) {
                return resolveAssignees(state, order, cachedOrders)
            }
        }
        throw failure
    }

    suspend fun findDraftOrder(orderId: String) =
        orderIndex.findDraft(orderId.trim()).data

    /**
     * Creates an order on the server, or a queued local order when the request fails with a
     * retryable error.
     */
    suspend fun createOrder(
        phone: String? = null,
        customerName: String? = null,
        isGuest: Boolean = false,
        bonusCardNumber: String? = null,
        legalEntityId: String? = null,
        branchId: String? = null,
        userId: String?,
        cashierId: String?,
        terminalId: String? = null,
        address: Address? = null,
    ): OrderRecord? {
        val customer = CustomerDetails(
            phone = phone?.trim()?.takeIf { it.isNotBlank() },
            customerId = customerName?.trim()?.takeIf { it.isNotBlank() },
            anonymous = isGuest.takeIf { it },
            firstName = bonusCardNumber?.trim()?.takeIf { it.isNotBlank() },
            lastName = legalEntityId?.trim()?.takeIf { it.isNotBlank() },
            middleName = branchId?.trim()?.takeIf { it.isNotBlank() },
        )
        // A client order id with the local-order prefix and a creation time are generated before
        // the request, so the offline fallback works from the same payload.
        val request = OrderPayload(
            customer,
            userId?.trim()?.takeIf { it.isNotBlank() },
            terminalId?.trim()?.takeIf { it.isNotBlank() },
            address,
            cashierId?.trim()?.takeIf { it.isNotBlank() },
            "$localOrderIdPrefix${UUID.randomUUID()}",
            Instant.now().toString(),
        )
        val result = runCatching {
            apiService.createOrder(request).data
        }
        val failure = result.exceptionOrNull() ?: return result.getOrThrow()
        if (!failure.isRetryable()) throw failure
        // createLocalOrder reads request.clientOrderId and only makes a fresh id when it is null.
        return createLocalOrder(request)
    }

    /**
     * Applies an edit to a local-only order stored in the queue. It fails with
     * IllegalStateException when there is no session, no draft with that id, or a draft whose
     * snapshot cannot be decoded.
     */
    suspend fun saveDraftOrder(
        orderId: String,
        updateDraft: ((OrderPayload) -> OrderPayload?)? = null,
        assignment: AssignmentChange? = null,
        isTest: Boolean = false,
        orderTransform: (OrderSnapshot) -> OrderSnapshot,
    ): OrderRecord {
        val activeSession = sessionProvider.current() ?: error("Offline order storage is unavailable.")
        val queueDao = activeSession.database.pendingOrderDao()
        val draft = queueDao.get(orderId) ?: error("Offline order draft is unavailable.")
        val draftJson = draft.draftJson
        val order = Assertions.toOrderSnapshot(draft) ?: error("Offline order draft is invalid.")
        // updatedAt is stamped after the transform, so a transform cannot set it.
        val updated = orderTransform(order).copy(updatedAt = Instant.now().toString())
        val updatedDraftJson = if (updateDraft != null) {
            // If the draft JSON does not parse, or updateDraft returns null, the stored draft JSON
            // is kept unchanged.
            Assertions.parseDraft(draftJson)?.let(updateDraft)?.let { Assertions.encodeDraft(it) } ?: draftJson
        } else {
            draftJson
        }
        // Every edit resets the draft to "queued" and clears lastError, so a previously failed
        // draft is retried; assignment fields change only when an assignment is given.
        val localDraft = draft.copy(
            draftJson = updatedDraftJson,
            orderJson = Assertions.encodeOrder(updated),
            closeRequested = draft.closeRequested || isTest,
            status = "queued",
            lastError = null,
            updatedAt = System.currentTimeMillis(),
            assignmentAction = if (assignment != null) assignment.action else draft.assignmentAction,
            assignmentTarget = if (assignment != null) assignment.target else draft.assignmentTarget,
            assignmentFlag = if (assignment != null) assignment.flag else draft.assignmentFlag,
        )
        queueDao.upsert(localDraft)
        syncScheduler.schedule(activeSession.projectId)
        return OrderRecord(updated)
    }

    /**
     * Queues an edit to a server order. There is one queue entry per server id, reused across
     * edits, so successive offline changes build on each other.
     */
    suspend fun queueOrderUpdate(
        order: OrderSnapshot,
        closeRequested: Boolean = false,
        updateDraft: ((OrderPayload) -> OrderPayload?)? = null,
        assignment: AssignmentChange? = null,
        orderTransform: (OrderSnapshot) -> OrderSnapshot,
    ): OrderRecord {
        val activeSession = sessionProvider.current() ?: error("Offline order storage is unavailable.")
        val queueDao = activeSession.database.pendingOrderDao()
        val serverId = order.id.trim()
        // A first-time queue entry gets this id; for server id "42" it becomes
        // "local-order-server-42".
        val fallbackId = "local-order-server-$serverId"
        val existing = queueDao.findByServerId(serverId)
        // The transform applies to the already-queued snapshot when one exists, so two offline
        // quantity changes both show rather than the second overwriting the first.
        val base = existing?.let { Assertions.toOrderSnapshot(it) } ?: order
        val updated = orderTransform(base).copy(updatedAt = Instant.now().toString())
        val now = System.currentTimeMillis()
        // With no stored payload, a minimal one is created: it holds the snapshot's customer id,
        // or is marked anonymous when that id is null or blank.
        var draft = existing?.draftJson?.let { Assertions.parseDraft(it) } ?: run {
            val customerId = updated.customer?.id
            OrderPayload(
                CustomerDetails(
                    customerId = customerId,
                    anonymous = if (customerId.isNullOrBlank()) true else null,
                ),
            )
        }
        if (updateDraft != null) {
            updateDraft(draft)?.let { draft = it }
        }
        val entityId = existing?.id ?: fallbackId
        val draftJson = Assertions.encodeDraft(draft)
        val orderJson = Assertions.encodeOrder(updated)
        // Items created offline are not sent again; only server-known lines are kept.
        val itemsJson = existing?.itemsJson ?: Assertions.encodeItems(
            updated.items.mapNotNull { item ->
                val productId = item.productId?.trim()?.takeIf { it.isNotBlank() }
                if (productId != null && !item.id.startsWith("local-item-")) {
                    PendingItem(productId, item.quantity, item.id)
                } else {
                    null
                }
            },
        )
        // Attempts, lock state and createdAt carry over from an existing entry, while status and
        // lastError are reset so the sync worker picks the entry up again.
        val localDraft = OfflineOrderDraft(
            entityId,
            serverId,
            draftJson,
            orderJson,
            itemsJson,
            existing?.closeRequested == true || closeRequested,
            existing?.locked ?: false,
            "queued",
            null,
            existing?.attempts ?: 0,
            existing?.createdAt ?: now,
            now,
            if (assignment != null) assignment.action else existing?.assignmentAction,
            if (assignment != null) assignment.target else existing?.assignmentTarget,
            if (assignment != null) assignment.flag else existing?.assignmentFlag ?: false,
        )
        queueDao.upsert(localDraft)
        syncScheduler.schedule(activeSession.projectId)
        return OrderRecord(updated)
    }

    /**
     * Creates a queued local-only order with a per-device daily number, a snapshot built from the
     * request, and an empty item list.
     */
    suspend fun createLocalOrder(request: OrderPayload): OrderRecord {
        val activeSession = sessionProvider.current() ?: error("Offline order storage is unavailable.")
        val queueDao = activeSession.database.pendingOrderDao()
        val now = System.currentTimeMillis()
        val localOrderId = request.clientOrderId ?: "$localOrderIdPrefix${UUID.randomUUID()}"
        val createdAt = Instant.ofEpochMilli(now).toString()
        // Locking on orderNumberStore keeps two calls in this process from reading the same
        // previous count; the counter is written with apply, which does not wait for disk.
        val localOrderNumber = synchronized(orderNumberStore) {
            val deviceId = orderNumberStore.userIdProvider()
            // Counters live in a separate preferences file per device id, with "unknown" used when
            // no id is available.
            val preferences = orderNumberStore.context.getSharedPreferences(
                "$localOrderNumberPrefPrefix${deviceId ?: "unknown"}",
                Context.MODE_PRIVATE,
            )
            val dayKey = orderNumberStore.dayKey(now)
            val previous = preferences.getInt(dayKey, 0)
            val next = previous + 1
            preferences.edit().putInt(dayKey, next).apply()
            // The first 900 numbers of a day are spread over 100..999, later ones count on
            // sequentially.
            OrderNumberStore.pruneCounters(preferences, dayKey)
            // The first 900 numbers of a day are spread over 100..999, later ones count on sequentially.
            "L-" + (
                if (next <= 900) {
                    ((previous * 1021L + Math.floorMod(dayKey.hashCode(), 900)) % 900L).toInt() + 100
                } else {
                    // Past 900, next 901 has previous 900 and gives "L-1000", so numbers stay
                    // unique for the day.
                    previous + 100
                }
                )
        }

        val customer = request.customer
        // The display name tries last, first and middle names, then displayName, then phone. If
        // all are blank, it uses one of two fixed labels depending on whether the customer is
        // anonymous.
        var customerName = listOfNotNull(customer.lastName, customer.firstName, customer.middleName)
            .joinToString(" ")
        if (customerName.isBlank()) {
            customerName = customer.displayName ?: ""
        }
        if (customerName.isBlank()) {
            customerName = customer.phone ?: ""
        }
        val displayName = if (customerName.isBlank()) {
            if (customer.anonymous == true) {
                "\u041a\u043b\u0438\u0435\u043d\u0442 \u0431\u0435\u0437 \u043d\u043e\u043c\u0435\u0440\u0430"
            } else {
                "\u041a\u043b\u0438\u0435\u043d\u0442"
            }
        } else {
            customerName
        }

        // The snapshot starts as a new draft with no items and zero totals in RUB. Dispatch type
        // defaults to "in_store", and delivery info is built only when an address is present.
        val payload = OrderSnapshot(
            localOrderId,
            localOrderNumber,
            null,
            null,
            null,
            OrderCustomer(customer.customerId, displayName, customer.phone, customer.note),
            OrderStatusBadge("new", "\u041d\u043e\u0432\u044b\u0439 \u0437\u0430\u043a\u0430\u0437", "warning", null),
            null,
            null,
            OrderStatus("new", "\u041d\u043e\u0432\u044b\u0439 \u0437\u0430\u043a\u0430\u0437", 1, 5, false, false),
            null,
            emptyList(),
            true,
            false,
            Interpolator.toPaymentMethodLabel(request.dispatchType),
            request.dispatchType ?: "in_store",
            null,
            null,
            null,
            null,
            null,
            request.address?.let { Interpolator.toDeliveryInfo(it, request.zoneId) },
            ErrorDetail(null, null),
            Totals(
                Money(0L, "RUB", null),
                Money(0L, "RUB", null),
            ),
            0,
            0,
            emptyList(),
            null,
            OrderStatusLabel("draft", 116, "\u041e\u0444\u043e\u0440\u043c\u0438\u0442\u044c"),
            createdAt,
            createdAt,
            null,
        )
        // serverId is null because the order has never reached the server; the stored payload also
        // records the local number, so it can be reused when the order is sent.
        val localDraft = OfflineOrderDraft(
            localOrderId,
            null,
            Assertions.encodeDraft(request.copy(orderNumber = localOrderNumber)),
            Assertions.encodeOrder(payload),
            Assertions.encodeItems(emptyList()),
            false,
            false,
            "queued",
            null,
            0,
            now,
            now,
            null,
            null,
            false,
        )
        queueDao.upsert(localDraft)
        syncScheduler.schedule(activeSession.projectId)
        return OrderRecord(payload)
    }

    /**
     * Stores an assignee state in the assignee cache, keyed by project and the given user id. It
     * silently does nothing without a session, without a non-blank user id, or when both lists are
     * empty.
     */
    suspend fun pushOrderEvents(
        userId: String?,
        changeSet: Timestamp,
    ) {
        val active = sessionProvider.current() ?: return
        val normalizedUserId = userId?.trim()?.takeIf { it.isNotBlank() } ?: return
        if (changeSet.available.isEmpty() && changeSet.busy.isEmpty()) return
        val syncDao = active.database.assigneeCacheDao()
        val key = storeKey(active.projectKey, normalizedUserId)
        syncDao.upsert(assigneeCacheEntry(changeSet, key, System.currentTimeMillis()))
    }

    companion object {
        /**
         * The cutoff reads this constant, but ordersCacheKey writes "recent=72h" as fixed text, so
         * changing this does not change cache keys.
         */
        private const val recentOrderWindowHours: Int = 72
        private const val ordersPageSize: Int = 50
        private const val localOrderIdPrefix: String = "local-order-"
        private const val localOrderNumberPrefPrefix: String = "local_order_number_counter_p"

        /**
         * A blank or missing store id maps to "unknown"; for example, ("p1", " ") gives
         * "p1:store:unknown".
         */
        fun storeKey(
            userId: String,
            storeId: String?,
        ): String {
            val normalizedStoreId = storeId?.trim()?.takeIf { it.isNotBlank() }
                ?: "unknown"
            return "$userId:store:$normalizedStoreId"
        }

        /**
         * For ("p1", "s1") this gives "p1:orders:state=s1:recent=72h".
         */
        fun ordersCacheKey(
            userId: String,
            storeId: String,
        ): String = listOf(userId, "orders", "state=$storeId", "recent=72h")
            .joinToString(":")

        /**
         * Puts queued local snapshots first, then server orders not shadowed by a draft. For
         * example, server orders A and B with a draft for server id B yield the draft's copy of B,
         * then A.
         */
        fun mergePendingOrders(
            orders: List<OrderSnapshot>,
            pendingOrders: List<OfflineOrderDraft>,
        ): List<OrderSnapshot> {
            if (pendingOrders.isEmpty()) return orders
            val localOrders = pendingOrders.mapNotNull { Assertions.toOrderSnapshot(it) }
            if (localOrders.isEmpty()) return orders
            // Server orders that already have a queued local copy are shown through that copy.
            val replacedIds = localOrders.map { it.id }.toSet() +
                pendingOrders.mapNotNull { it.serverId }.toSet()
            return localOrders + orders.filterNot { it.id in replacedIds }
        }

        /**
         * Splits assignees into free and busy as seen from the given order, laying queued assign
         * and release drafts over the server state.
         */
        fun resolveAssignees(
            state: Timestamp,
            order: OrderSnapshot,
            pendingOrders: List<OfflineOrderDraft>,
        ): Timestamp {
            val pendingAssignments = HashMap<String, Pair<String, String?>>()
            val releasedOrderIds = HashSet<String>()
            for (draft in pendingOrders) {
                // Failed drafts are ignored here, so their assignment changes do not affect who
                // looks busy.
                if (draft.status == "failed") continue
                val orderId = draft.serverId ?: draft.id
                when (draft.assignmentAction) {
                    "assign" -> {
                        val target = draft.assignmentTarget?.trim()?.takeIf { it.isNotBlank() }
                        if (target != null) {
                            // A later draft assigning the same employee overwrites an earlier one,
                            // so list order decides which order is shown.
                            pendingAssignments[target] = orderId to Assertions.toOrderSnapshot(draft)?.number
                        }
                    }
                    "release" -> releasedOrderIds.add(orderId)
                }
            }

            // Busy entries are turned into plain assignees so everyone is checked once; distinctBy
            // keeps the first occurrence of each id.
            val assignees = (state.available + state.busy.map { Assignee(it.id, it.name) })
                .distinctBy { it.id }
            val free = ArrayList<Assignee>()
            val busy = ArrayList<BusyAssignee>()
            for (assignee in assignees) {
                val busyEntry = state.busy.firstOrNull { it.id == assignee.id }
                // A busy entry whose order has a queued release counts as free, unless a pending
                // assignment marks the employee busy again.
                val busyOrderId = busyEntry?.orderId?.takeIf { it !in releasedOrderIds }
                val assignment = pendingAssignments[assignee.id]
                    ?: busyOrderId?.let { it to busyEntry?.orderNumber }
                // Someone assigned to the order being viewed counts as free. For example, an
                // employee busy on order A appears busy when viewing order C, but free when
                // viewing A.
                if (assignment != null && assignment.first != order.id) {
                    busy.add(BusyAssignee(assignee.id, assignee.name, assignment.first, assignment.second))
                } else {
                    free.add(assignee)
                }
            }
            return Timestamp(free, busy)
        }
    }
}
