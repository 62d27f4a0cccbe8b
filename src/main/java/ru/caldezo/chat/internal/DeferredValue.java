package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;

/**
 * A value produced by its factory on first use and kept: a kotlin Lazy (see {@link LazyValue}).
 */
public final class DeferredValue extends LazyValue {

    public DeferredValue(IndexedFactory factory) {
        super(LazyThreadSafetyMode.SYNCHRONIZED, factory);
    }
}
