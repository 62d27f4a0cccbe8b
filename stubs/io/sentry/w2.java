package io.sentry;

/**
 * Stands in for crash reporting (Sentry's OptionsConfiguration): a callback that fills in the
 * options before the local crash-reporting log is started.
 */
public interface w2 {
    void b(j4 options);
}
