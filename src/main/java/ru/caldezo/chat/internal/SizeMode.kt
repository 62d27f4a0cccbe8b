package ru.caldezo.chat.internal

/** A size mode of an animated box: how long a size change into this mode takes. */
internal data class SizeMode(val durationMillis: Int)
