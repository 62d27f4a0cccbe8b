package ru.caldezo.chat.internal;

/**
 * Empty final class with no fields, methods or behaviour.
 */
public final class PlaceholderMarker {}
