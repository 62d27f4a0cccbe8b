/*
 * Empty interface with no methods; implementing it only adds the type.
 */
package ru.caldezo.chat.internal;

public interface ChatMarker {
}
