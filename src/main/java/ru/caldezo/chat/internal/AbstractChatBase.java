/*
 * Declares an empty abstract base type with no fields or methods.
 */
package ru.caldezo.chat.internal;

public abstract class AbstractChatBase {
}
