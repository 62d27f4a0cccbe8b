package ru.caldezo.chat.internal;

/**
 * The companion object of CreateChannelRequest; the first-commit code only creates it.
 */
public final class CreateChannelRequestCompanion {
}
