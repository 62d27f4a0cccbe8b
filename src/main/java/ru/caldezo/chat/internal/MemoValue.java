package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once on first getValue() and cached, like kotlin's lazy { } (synchronized).
 * See LazyValue.
 */
public final class MemoValue extends LazyValue {
    public MemoValue(Function0<?> initializer) {
        super(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
