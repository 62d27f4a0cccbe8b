package ru.caldezo.chat.internal;

/**
 * A name the first commit gives to two things: parsing a media type (ChatUtils.createBody, the
 * same as MediaType.parse) and, for the UI, the action button composable (to be added by the UI
 * area).
 */
public final class ActionSurface {
    private ActionSurface() {
    }

    /** Parses a content type; throws IllegalArgumentException when it has no type/subtype. */
    public static MediaType parse(String value) {
        return MediaType.parse(value);
    }
}
