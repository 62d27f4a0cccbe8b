package ru.caldezo.chat.internal;

/** A spacer: an empty box that takes the size its modifier gives (argument order of ChatUtils2's calls). */
public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Boxes.Spacer(modifier, composer, 0);
    }

    /** {@link #Spacer} under the name some screens call. */
    public static void spacer(Object composer, Modifier modifier) {
        Spacer((Composer) composer, modifier);
    }
}
