package ru.caldezo.chat.internal;

import java.util.Objects;

/** The business the orders belong to, as the orders screen needs it: its time zone id. */
public final class BusinessContext {
    public final String timeZone;

    public BusinessContext(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BusinessContext && Objects.equals(this.timeZone, ((BusinessContext) other).timeZone);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.timeZone);
    }

    @Override
    public String toString() {
        return "BusinessContext(timeZone=" + this.timeZone + ")";
    }
}
