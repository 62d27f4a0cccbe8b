package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /**
     * A disposable effect: {@code effect} (a one-argument function of the effect scope) runs when this
     * place enters the composition or {@code key} changed, and the result it returned is disposed when
     * the place leaves or before the effect runs again.
     */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1371986847);
        boolean keyChanged = c.changed(key);
        Object stored = c.rememberedValue();
        if (keyChanged || stored == Base64Codec.EMPTY) {
            c.updateRememberedValue(new DisposableEffectImpl(effect));
        }
        c.endReplaceGroup();
    }

    /** Runs {@code effect} after every composition pass that reached this place has been applied. */
    public static void sideEffect(Object effect, Object composer) {
        ((Composer) composer).composition.sideEffects.add(effect);
    }

    /** Calls a zero- or one-argument function block; the one-argument kind gets {@code argument}. */
    static Object invokeBlock(Object block, Object argument) {
        if (block instanceof Function1) {
            return ((Function1) block).invoke(argument);
        }
        if (block instanceof Function0) {
            return ((Function0) block).invoke();
        }
        ((Runnable) block).run();
        return null;
    }

    /** The scope a disposable effect's block runs in. */
    public static final class DisposableEffectScope {
        DisposableEffectScope() {
        }
    }

    /** The remembered state of one disposable effect: runs it on entering, disposes its result on leaving. */
    static final class DisposableEffectImpl implements RememberObserver {
        private final Object effect;
        private Object result;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = invokeBlock(effect, new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof kotlinx.coroutines.DisposableHandle) {
                ((kotlinx.coroutines.DisposableHandle) r).dispose();
            } else if (r instanceof Function0) {
                ((Function0) r).invoke();
            } else if (r instanceof Runnable) {
                ((Runnable) r).run();
            }
        }
    }
}
