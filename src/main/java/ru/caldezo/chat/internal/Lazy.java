package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A lazily computed value under the name Lazy (see LazyValue); LazyRef extends it.
 */
public class Lazy extends LazyValue {
    public Lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        super(mode, initializer);
    }
}
