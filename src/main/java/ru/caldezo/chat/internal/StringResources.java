package ru.caldezo.chat.internal;

/** The composition's string resolver under the name the catalog and chat composables call it by. */
public final class StringResources {
    private StringResources() {
    }

    /** The resolver of the current context's resources (StringResolver.current). */
    public static StringResolver rememberResolver(Object composer) {
        return StringResolver.current(composer);
    }

    /** The same resolver under the name the orders screen calls it by. */
    public static StringResolver resolver(Object composer) {
        return StringResolver.current(composer);
    }
}
