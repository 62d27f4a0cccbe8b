/*
 * Implements EventHandler without declaring any members of its own.
 */
package ru.caldezo.chat.internal;

public final class NoOpCallback implements EventHandler {
}
