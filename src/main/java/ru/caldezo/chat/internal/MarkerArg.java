package ru.caldezo.chat.internal;

/**
 * An argument that only selects a constructor (like Kotlin's DefaultConstructorMarker); it carries
 * nothing.
 */
public final class MarkerArg {
}
