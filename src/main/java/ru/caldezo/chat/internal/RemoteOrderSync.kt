/*
 * These extension functions carry catalog, checkout, offline-order and printer actions through to
 * the receiver's repository, state flow or transport. Catalog sending clears the generation status
 * on the matching image once the server has replied. A checkout update saves the customer details
 * first, then refreshes the list item and the phone search. An offline assignment draft is
 * replayed as either an assign or a release call. A localized test receipt is built as print
 * lines, rasterized to the paper width and sent over TCP on the IO dispatcher.
 */
package ru.caldezo.chat.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.caldezo.chat.work.PendingOrderSyncWorker

/**
 * The server response is handled before the cache and the UI state change, so any effect of
 * handleSendResponse comes first.
 */
internal suspend fun ChatViewModel2.sendCatalogItemMessage(
    item: CatalogItem,
    locale: String,
    image: GeneratedImage,
) {
    val response = repository.sendCatalogItem(item.id, locale)
    handleSendResponse(response)
    // The local cache update is best effort; the UI state is updated either way.
    try {
        // The id and name are trimmed before the DAO write, and a null DAO turns the write into a
        // no-op through the safe call.
        repository.getCatalogDao()?.updateServingStageByNumber(item.id.trim(), image.displayName.trim())
    } catch (_: Throwable) {
    }
    // The state is read once and copied, so both lists change in a single emission. Every image
    // whose displayName matches, in either list, has its generationStatus reset to null, and all
    // other images stay as they were.
    val state = stateFlow.value
    stateFlow.value = state.copy(
        portionImageImprove = state.portionImageImprove.copy(
            editingGeneratedImages = state.portionImageImprove.editingGeneratedImages.map { i ->
                if (i.displayName == image.displayName) i.copy(generationStatus = null)
                else i
            }
        ),
        editorGeneratedImages = state.editorGeneratedImages.map { i ->
            if (i.displayName == image.displayName) i.copy(generationStatus = null)
            else i
        }
    )
}

internal suspend fun CheckoutViewModel.applyCheckoutOrderUpdate(
    orderSnapshot: OrderSnapshot,
    form: String,
    customerName: String,
) {
    val updateOrder = repository.updateOrderCustomer(orderSnapshot, form, customerName)
    // The list item is replaced with the snapshot the repository returns, not the one passed in,
    // so server-side changes show up in the list.
    replaceOrderItem(updateOrder.orderSnapshot, true)
    requestPhoneSearch(true)
}

internal suspend fun OrderRepository.requestOrderVerification(
    orderId: String,
    orderItems: String,
    internalNotes: String,
) {
    // Only the two strings are packed into an OrderResolveRequest; the order id travels
    // separately.
    resolveOrderVerification(orderId, OrderResolveRequest(orderItems, internalNotes))
}

internal suspend fun PendingOrderSyncWorker.replayOfflineAssignment(
    repository: OrderRepository,
    draft: OfflineOrderDraft,
    orderId: String,
) {
    // The cast throws ClassCastException if the draft holds any other payload type.
    val payload = draft.payload as OfflineAssignmentPayload
    // Actions other than "assign" and "release" do nothing. For "assign", a null or blank
    // assignedBy skips the call, and " cook " is sent as "cook".
    when (payload.action) {
        "assign" -> payload.assignedBy?.trim()?.takeIf { it.isNotBlank() }
            ?.let { workerName -> repository.assignOrder(orderId, OrderAssignRequest(workerName, true)) }
        "release" -> repository.releaseOrder(orderId)
    }
}

internal suspend fun PrinterController.printReceiptForItem(
    receipt: ItemRecord,
    printerLabel: String?,
    locale: String,
) {
    // The cast throws if the transport is not a ReceiptPrinter, before any check or layout work is
    // done.
    val thermalPrinter = printerClient.transport as ReceiptPrinter
    // require throws IllegalArgumentException with this message, so nothing is rendered or sent.
    require(supportsRawEscPos(receipt)) { "Printer does not support RAW ESC/POS on TCP 9100." }
    val host = receipt.host
    val width = receipt.paper.width
    // Only "en", in any letter case, selects the English text; every other locale, including a
    // blank one, gets the Russian text.
    val testContent = if (locale.equals("en", ignoreCase = true)) {
        ReceiptContent(
            receiptTitle = "Business platform #1",
            printerName = "PRINTER READY",
            itemLabel = "Test receipt",
            statusText = "Connection is alive. Paper is moving. Business is working.",
            successLines = listOf(
                "Orders are not lost here. They become revenue.",
                "If this printed, the shift already feels safer.",
                "Kitchen hears you. Bar hears you. Client smiles.",
                "One small receipt for a printer, one giant leap for the shift.",
                "Less chaos. More orders. Same team, better rhythm.",
                "This printer just joined the Acme Register crew.",
                "Your queue now has a voice. It sounds like paper.",
                "Business magic: tap, print, serve.",
                "The receipt is tiny. The control is huge.",
                "Today the printer passed the vibe check.",
            ),
        )
    } else {
        ReceiptContent(
            receiptTitle = "Платформа для бизнеса #1",
            printerName = "ПРИНТЕР ГОТОВ",
            itemLabel = "Тестовый чек",
            statusText = "Связь есть. Бумага шуршит. Бизнес работает.",
            successLines = listOf(
                "Заказы здесь не теряются. Они превращаются в выручку.",
                "Если это напечаталось, смена уже стала спокойнее.",
                "Кухня слышит. Бар слышит. Клиент улыбается.",
                "Маленький чек для принтера. Большой шаг для смены.",
                "Меньше хаоса. Больше заказов. Команда в ритме.",
                "Этот принтер только что вступил в Acme Register.",
                "У очереди появился голос. Он звучит как бумага.",
                "Магия бизнеса: нажал, напечатал, отдал.",
                "Чек маленький. Контроль большой.",
                "Сегодня принтер прошел вайб-чек.",
            ),
        )
    }
    // A different success line may be chosen on each print.
    val successLine = testContent.successLines.random()
    val lines = buildList {
        add(PrintLine("ACME REGISTER", 34f, true, TextAlignment.Center))
        add(PrintLine(testContent.receiptTitle, 20f, true, TextAlignment.Center))
        add(PrintSpacer(10))
        add(PrintRule)
        add(PrintSpacer(8))
        add(PrintLine(testContent.printerName, 30f, true, TextAlignment.Center))
        add(PrintLine(testContent.itemLabel, 22f, true, TextAlignment.Center))
        add(PrintSpacer(8))
        // The label line and its spacer appear only when a non-blank label is given.
        if (!printerLabel.isNullOrBlank()) {
            add(PrintLine(printerLabel, 22f, true, TextAlignment.Center))
            add(PrintSpacer(6))
        }
        add(PrintLine(testContent.statusText, 22f, false, TextAlignment.Center))
        val printedAt = SimpleDateFormat(
            "dd.MM.yyyy HH:mm",
            Locale.forLanguageTag(locale.ifBlank { "ru" }),
        ).format(Date())
        add(
            PrintLine(
                text = if (testContent.receiptTitle.contains("бизнеса", ignoreCase = true)) {
                    "Время проверки: $printedAt"
                } else {
                    "Check time: $printedAt"
                },
                fontSize = 18f,
                bold = false,
                alignment = TextAlignment.Center,
            ),
        )
        add(PrintSpacer(10))
        add(PrintRule)
        add(PrintSpacer(10))
        add(PrintLine(successLine, 23f, true, TextAlignment.Center))
        // The footer is appended to this same list, so it prints last.
        addPoweredByFooter(locale, this)
    }
    // Lines are rasterized at the receipt's paper width for this printer.
    val payload = renderToRaster(thermalPrinter, lines, width)
    // The network send runs on the IO dispatcher so the calling coroutine's thread is not blocked.
    withContext(Dispatchers.IO) {
        ReceiptTransport(
            host = host,
            port = thermalPrinter.port,
            payload = payload,
        ).send()
    }
}
