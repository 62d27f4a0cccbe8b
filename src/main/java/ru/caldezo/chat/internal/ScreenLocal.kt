package ru.caldezo.chat.internal

/** A key for a value that a screen provides to everything under it, with an optional default. */
class ScreenLocal<T>(val name: String, private val defaultValue: (() -> T)? = null) {
    /** The default value; a local without one must be provided. */
    fun defaultValue(): T = defaultValue?.invoke() ?: throw IllegalStateException("$name is not provided")

    override fun toString(): String = "ScreenLocal($name)"
}
