/*
 * Declares an empty interface with no methods, so it serves only as a type tag.
 */
package ru.caldezo.chat.internal;

public interface ChatMarker2 {
}
