package ru.caldezo.chat.internal

/** A media item picked in the composer to go with an outgoing message. */
interface MessageMedia
