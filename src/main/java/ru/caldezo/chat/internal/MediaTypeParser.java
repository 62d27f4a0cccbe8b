package ru.caldezo.chat.internal;

/**
 * The content-type parser under the name the send worker calls; MediaType.parse does the work.
 */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    /** Throws IllegalArgumentException when value has no type/subtype. */
    public static MediaType parse(String value) {
        return MediaType.parse(value);
    }
}
