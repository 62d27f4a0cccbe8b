package ru.caldezo.chat.internal;

/** Reads of composer state that the catalog editor makes through a helper. */
public final class ComposerAccess {
    private ComposerAccess() {
    }

    /** The compound key hash of the current group (keys the saved state of layout nodes). */
    public static long compoundKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
