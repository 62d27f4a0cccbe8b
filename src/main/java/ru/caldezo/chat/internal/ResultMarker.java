/*
 * Declares no members; implementing it only tags a type as a ResultMarker.
 */
package ru.caldezo.chat.internal;

public interface ResultMarker {}
