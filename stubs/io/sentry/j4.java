package io.sentry;

/**
 * Stands in for crash reporting (Sentry's SentryOptions): the settings the app gives. Reporting
 * is on when the DSN is not blank; environment and release are written into every event of the
 * local log. No traces are collected by the stand-in, whatever the sample rate.
 */
public class j4 {
    private String dsn;
    private String environment;
    private String release;
    private boolean sendDefaultPii;
    private double tracesSampleRate;

    public String getDsn() {
        return this.dsn;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public String getEnvironment() {
        return this.environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getRelease() {
        return this.release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public boolean isSendDefaultPii() {
        return this.sendDefaultPii;
    }

    public void setSendDefaultPii(boolean sendDefaultPii) {
        this.sendDefaultPii = sendDefaultPii;
    }

    public double getTracesSampleRate() {
        return this.tracesSampleRate;
    }

    public void setTracesSampleRate(double tracesSampleRate) {
        this.tracesSampleRate = tracesSampleRate;
    }
}
