/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package ru.caldezo.chat.internal;

public abstract class ChatSealedBase {
}
