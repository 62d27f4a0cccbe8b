package ru.caldezo.chat.internal

/** A message that a search found. */
data class MessageSearchHit(val id: String, val text: String = "", val sentAt: Long = 0L)
