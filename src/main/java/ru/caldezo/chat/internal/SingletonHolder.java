package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;

/**
 * The shared instance made by its factory on first use and kept: a kotlin Lazy (see
 * {@link LazyValue}).
 */
public final class SingletonHolder extends LazyValue {

    public SingletonHolder(SingletonFactory factory) {
        super(LazyThreadSafetyMode.SYNCHRONIZED, factory);
    }
}
