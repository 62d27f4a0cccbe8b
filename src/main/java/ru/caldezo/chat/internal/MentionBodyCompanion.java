package ru.caldezo.chat.internal;

/**
 * The companion object of MentionBody; the first-commit code only creates it.
 */
public final class MentionBodyCompanion {
}
