package ru.caldezo.chat.internal;

import java.util.Locale;

/** MIME type helpers. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** The type in lower case, with common aliases mapped to the standard name; null stays null. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
