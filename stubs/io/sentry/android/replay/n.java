package io.sentry.android.replay;

/**
 * Stands in for the obfuscated type (kept under Sentry's replay package) that a ComposeLayoutHost is
 * attached with; nothing is called on it.
 */
public interface n {
}
