package io.sentry;

/**
 * Stands in for crash reporting (Sentry's event level, SentryLevel). The levels the app reports
 * at, from the least to the most severe.
 */
public enum t3 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
