/*
 * Declares an abstract base class that has no fields or methods of its own.
 */
package ru.caldezo.chat.internal;

public abstract class ChatAdapterBase {
}
