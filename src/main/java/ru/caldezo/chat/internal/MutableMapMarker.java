package ru.caldezo.chat.internal;

/** Marker for maps that may be changed in place (Kotlin's MutableMap marker). */
public interface MutableMapMarker {
}
