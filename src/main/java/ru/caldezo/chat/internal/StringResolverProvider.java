package ru.caldezo.chat.internal;

/** The string resolver of the composition, under the name some screens use; see {@link StringResolver#current}. */
public final class StringResolverProvider {
    private StringResolverProvider() {
    }

    public static StringResolver current(Object composer) {
        return StringResolver.current(composer);
    }
}
