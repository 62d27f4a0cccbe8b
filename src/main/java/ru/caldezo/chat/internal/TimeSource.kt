package ru.caldezo.chat.internal

/** Something that moves along a timeline when shifted: answers how much of a shift it took. */
interface TimeSource {
    /** Whether the source is moving on its own right now (shifts from outside are refused then). */
    fun isActive(): Boolean

    /** Moves the source by [delta] and returns the part of it that was taken. */
    fun shift(delta: Long): Long
}
