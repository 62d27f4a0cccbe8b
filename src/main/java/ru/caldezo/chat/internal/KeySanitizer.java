package ru.caldezo.chat.internal;

import java.util.Locale;

/** Normalises a saved funnel-stage key the way stage keys are built: trimmed, lower-cased; blank is rejected. */
public final class KeySanitizer {
    private KeySanitizer() {
    }

    /** The trimmed, root-locale lower-cased key, or null for a null or blank one. */
    public static String sanitize(String key) {
        if (key == null) {
            return null;
        }
        String trimmed = key.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return trimmed.toLowerCase(Locale.ROOT);
    }
}
