package ru.caldezo.chat.internal

// The delivery data of an order draft as its replay sends it (PendingOrderSubmitter): all of it
// lives in the draft's address.

/** The city the order is delivered to. */
val OrderPayload.city: String? get() = address?.city

/** The courier's comment on the delivery. */
val OrderPayload.comment: String? get() = address?.comment

/** The address as one line within its city: street, house and apartment, the blank ones left out. */
val Address.text: String
    get() = listOf(street, house, apartment).mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }.joinToString(", ")
