/*
 * Marker interface that extends FunctionType and adds no members.
 */
package ru.caldezo.chat.internal;

public interface ChatListener extends FunctionType {
}
