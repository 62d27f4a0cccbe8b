package ru.caldezo.chat.internal

/**
 * A message state's place in the order a message passes through: queued or sending 1, sent or
 * received 2, delivered 3, read 4; 0 for a failed or unknown state, which never replaces another.
 */
fun messageStateRank(state: String?): Int = when (state) {
    "queued", "pending", "sending" -> 1
    "sent", "received" -> 2
    "delivered" -> 3
    "read" -> 4
    else -> 0
}

/**
 * A fetched copy of a message merged with the copy already shown: the fetched fields win, except
 * that the state never moves back (a lower or zero rank keeps the known state, and its status with
 * it) and a null field of the fetched copy keeps the known value.
 */
fun mergeMessages(incoming: MessageItem, existing: MessageItem): MessageItem {
    val incomingRank = messageStateRank(incoming.state)
    val keepState = incomingRank == 0 && existing.state != null || incomingRank < messageStateRank(existing.state)
    return MessageItem(
        incoming.id,
        incoming.parentId,
        incoming.direction ?: existing.direction,
        if (keepState) existing.state else incoming.state,
        if (keepState) existing.status else incoming.status ?: existing.status,
        incoming.senderName ?: existing.senderName,
        incoming.sender ?: existing.sender,
        incoming.author ?: existing.author,
        if (incoming.attachments.isEmpty()) existing.attachments else incoming.attachments,
        incoming.text ?: existing.text,
        incoming.thumb ?: existing.thumb,
        incoming.caption ?: existing.caption,
    )
}
