package ru.caldezo.chat.internal;

/** Effect helpers under the name some callers use; {@link Effects} does the work. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /**
     * Runs {@code block} (a suspending lambda of the coroutine scope) as a coroutine while this
     * place stays in the composition, restarted when {@code key} changes.
     */
    public static void runEffect(Object key, Object composer, Object block) {
        Effects.runEffect(key, composer, block);
    }
}
