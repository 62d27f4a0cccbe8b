package io.sentry;

/**
 * Stands in for crash reporting (Sentry's event level, SentryLevel, under its own name; {@link t3}
 * is the same levels under the obfuscated name). From the least to the most severe.
 */
public enum SentryLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL;

    /** The same level under the obfuscated name. */
    public t3 toT3() {
        return t3.valueOf(name());
    }
}
