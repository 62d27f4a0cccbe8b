/*
 * Turns the Cache-Control header of a Headers into three fields, returning the shared EMPTY
 * instance when the header is absent; -1 in maxAgeSeconds means no usable max-age was found.
 */
package ru.caldezo.chat.internal;

import java.util.Locale;

/**
 * The Cache-Control directives of a response that this client reads: no-cache, no-store, max-age.
 */
public final class CacheControl {
    public static final CacheControl EMPTY = new CacheControl(false, false, -1);

    public final boolean noCache;
    public final boolean noStore;
    public final int maxAgeSeconds;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    public static CacheControl parse(Headers headers) {
        String value = headers.get("Cache-Control");
        if (value == null) {
            return EMPTY;
        }
        boolean noCache = false;
        boolean noStore = false;
        int maxAge = -1;
        // Each comma-separated directive is trimmed and lowercased, so "No-Cache , MAX-AGE=60"
        // gives noCache true and maxAge 60; unknown directives are skipped, and with a repeated
        // max-age the last parsable one wins.
        for (String part : value.split(",")) {
            String directive = part.trim().toLowerCase(Locale.ROOT);
            if (directive.equals("no-cache")) {
                noCache = true;
            } else if (directive.equals("no-store")) {
                noStore = true;
            } else if (directive.startsWith("max-age=")) {
                try {
                    // substring(8) drops the eight characters of "max-age="; a quoted value such
                    // as max-age="60" fails to parse and leaves the earlier maxAge in place.
                    maxAge = Integer.parseInt(directive.substring(8).trim());
                } catch (NumberFormatException ignored) {
                    // A malformed max-age is ignored.
                }
            }
        }
        return new CacheControl(noCache, noStore, maxAge);
    }

    @Override
    public String toString() {
        return "CacheControl{noCache=" + noCache + ", noStore=" + noStore + ", maxAge=" + maxAgeSeconds + "}";
    }
}
