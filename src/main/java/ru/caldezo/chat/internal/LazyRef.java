package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A lazily computed value under the name LazyRef (see LazyValue). It extends Lazy because a
 * LazyRef[] is read as a Lazy[].
 */
public final class LazyRef extends Lazy {
    public LazyRef(LazyThreadSafetyMode mode, Function0<?> initializer) {
        super(mode, initializer);
    }
}
