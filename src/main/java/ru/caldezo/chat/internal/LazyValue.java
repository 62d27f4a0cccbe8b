package ru.caldezo.chat.internal;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use: kotlin's Lazy, made by kotlin's lazy(mode, initializer), which
 * does the locking and the caching. Lazy, LazyRef and MemoValue are the same thing under other
 * names and extend it.
 */
public class LazyValue implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> delegate;

    public LazyValue(LazyThreadSafetyMode mode, Function0<?> initializer) {
        this.delegate = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
