package ru.caldezo.chat.internal;

/**
 * The companion object of ChatMessageSerializerBase; the first-commit code only creates it.
 */
public final class CompanionObject {
}
