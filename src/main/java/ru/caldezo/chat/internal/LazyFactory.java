package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy(mode, initializer) under the project's names: the value is computed by the
 * initializer on first use, guarded as the mode says.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(mode.toKotlin(), initializer);
    }
}
