package ru.caldezo.chat.internal;

/** Small shared views under the names the status screens call: a spacer ({@link Spacers}). */
public final class CommonViews {
    private CommonViews() {
    }

    public static void spacer(Object composer, Modifier modifier) {
        Spacers.Spacer((Composer) composer, modifier);
    }
}
