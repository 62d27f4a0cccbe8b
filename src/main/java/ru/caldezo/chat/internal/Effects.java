package ru.caldezo.chat.internal;

/** Effects of composable functions. */
public final class Effects {
    private Effects() {
    }

    /** Runs {@code block} as a coroutine while this place stays in the composition, restarted when {@code key} changes. */
    public static void runEffect(Object key, Object composer, Object block) {
        LaunchedEffectImpl.remember(key, composer, block);
    }

    public static void launched(Object key, Object composer, Object block) {
        LaunchedEffectImpl.remember(key, composer, block);
    }

    /** Like {@link #runEffect}, restarted when either key changes. */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Object composer) {
        LaunchedEffectImpl.remember(java.util.Arrays.asList(key1, key2), composer, block);
    }

    /** Like {@link #runEffect}, restarted when any of the keys changes. */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Object block, Object composer) {
        LaunchedEffectImpl.remember(java.util.Arrays.asList(key1, key2, key3), composer, block);
    }
}
