package ru.caldezo.chat.internal;

/** Effect entry points under the name some callers use; {@link Effects} does the work. */
public final class EffectsKt {
    private EffectsKt() {
    }

    /** Runs {@code effect} after each composition pass that reached this place has been applied. */
    public static void SideEffect(Object effect, Object composer) {
        Effects.sideEffect(effect, composer);
    }
}
