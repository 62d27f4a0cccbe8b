package ru.caldezo.chat.internal;

/** The composer's marker of a slot not yet remembered (Composer.Empty) under the name the route contents use. */
public final class ComposerMarkers {
    public static final Base64Codec UNINITIALIZED = Base64Codec.EMPTY;

    private ComposerMarkers() {
    }
}
