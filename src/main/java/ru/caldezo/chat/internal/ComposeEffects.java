package ru.caldezo.chat.internal;

/** Effects of composable functions (another holder name). */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** Runs {@code block} as a coroutine while this place stays in the composition, restarted when {@code key} changes. */
    public static void launchedEffect(Object key, Object composer, Object block) {
        LaunchedEffectImpl.remember(key, composer, block);
    }

    /** A new coroutine scope for the composition of {@code composer}, to remember at the caller's place. */
    public static RememberedCoroutineScope newScope(Object composer) {
        return new RememberedCoroutineScope(((Composer) composer).getApplyCoroutineContext());
    }
}
