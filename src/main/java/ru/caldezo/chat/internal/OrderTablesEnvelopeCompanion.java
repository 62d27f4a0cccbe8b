package ru.caldezo.chat.internal;

/**
 * The companion object of OrderTablesEnvelope; the first-commit code only creates it.
 */
public final class OrderTablesEnvelopeCompanion {
}
